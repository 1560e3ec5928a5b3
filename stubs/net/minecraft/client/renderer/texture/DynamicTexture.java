// Stand-in for Minecraft/Forge: see README.
package net.minecraft.client.renderer.texture;

import java.awt.image.BufferedImage;

import com.mojang.blaze3d.platform.NativeImage;

/** Pixels set in getPixels() show once uploaded. */
public class DynamicTexture {
    private final NativeImage pixels;
    public final BufferedImage uploaded;

    public DynamicTexture(int width, int height, boolean clear) {
        pixels = new NativeImage(width, height, clear);
        uploaded = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
    }

    public NativeImage m_117991_() { return pixels; }
    /**
     * Copies the pixels into uploaded, where Minecraft sends them to a GPU texture instead.
     */
    public void m_117985_() { uploaded.setData(pixels.image.getData()); }
}
