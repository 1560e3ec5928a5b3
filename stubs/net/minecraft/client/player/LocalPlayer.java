// Stand-in for Minecraft/Forge: see README.
package net.minecraft.client.player;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;

/** The client's player; it shares the inventory of its server player, which stands in for syncing it. */
public class LocalPlayer extends Player {
    public LocalPlayer(ClientLevel level, Inventory inventory) { super(level, inventory); }
}
