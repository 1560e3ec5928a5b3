package de.zalsatra;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.texture.DynamicTexture;
import net.minecraft.resources.ResourceLocation;

public class MiniMap {
    public static final int SIZE = 64;
    public static final double ZOOM = 0.5;
    public static final ResourceLocation TEX = new ResourceLocation("zalsatra", "minimap");
    public static int centerX, centerZ;
    private static DynamicTexture texture;
    private static int ticks;
    private static boolean ready;

    public static void reset() { ready = false; }

    /**
     * True only when the flag is set and a texture exists. reset clears just the flag and keeps
     * the texture object.
     */
    public static boolean isReady() { return ready && texture != null; }

    public static void tick(Minecraft mc) {
    }
}
