// Stand-in for Minecraft/Forge: see README.
package net.minecraft.world.level.material;

public class MapColor {
    /** 0xRRGGBB. */
    public final int f_283871_;

    public MapColor(int rgb) { f_283871_ = rgb; }
}
