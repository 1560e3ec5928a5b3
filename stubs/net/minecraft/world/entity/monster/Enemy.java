// Stand-in for Minecraft/Forge: see README.
package net.minecraft.world.entity.monster;

/** Marks hostile mobs. */
public interface Enemy {
}
