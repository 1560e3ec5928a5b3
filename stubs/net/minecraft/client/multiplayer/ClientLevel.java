// Stand-in for Minecraft/Forge: see README.
package net.minecraft.client.multiplayer;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class ClientLevel extends Level {
    /**
     * Takes no arguments, unlike Minecraft's ClientLevel constructor.
     */
    public ClientLevel() { super(true); }

    public Iterable<Entity> m_104735_() { return entities; }
}
