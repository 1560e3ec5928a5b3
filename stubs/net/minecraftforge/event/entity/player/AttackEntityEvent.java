// Stand-in for Minecraft/Forge: see README.
package net.minecraftforge.event.entity.player;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

/**
 * Exposes the attacked entity as a public field, where Forge gives it through getTarget().
 */
public class AttackEntityEvent extends PlayerEvent {
    public final Entity target;

    public AttackEntityEvent(Player player, Entity target) {
        super(player);
        this.target = target;
    }
}
