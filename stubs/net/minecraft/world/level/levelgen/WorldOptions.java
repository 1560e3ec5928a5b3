// Stand-in for Minecraft/Forge: see README.
package net.minecraft.world.level.levelgen;

public record WorldOptions(long seed) {
    public static WorldOptions m_247394_() { return new WorldOptions(new java.util.Random().nextLong()); }
}
