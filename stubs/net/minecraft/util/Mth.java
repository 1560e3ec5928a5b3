// Stand-in for Minecraft/Forge: see README.
package net.minecraft.util;

public class Mth {
    public static int m_14107_(double v) { return (int) Math.floor(v); }
    public static float m_14036_(float v, float min, float max) { return Math.max(min, Math.min(max, v)); }
}
