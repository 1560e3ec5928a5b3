// Stand-in for Minecraft/Forge: see README.
package net.minecraft.world.level.levelgen.presets;

public class WorldPresets {
    /** The normal overworld's dimensions; here only the preset's name, as the world is flat. */
    public static String m_246552_(Object registries) { return "normal"; }
}
