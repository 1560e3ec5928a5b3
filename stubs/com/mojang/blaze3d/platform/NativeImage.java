// Stand-in for Minecraft/Forge: see README.
package com.mojang.blaze3d.platform;

import java.awt.image.BufferedImage;

public class NativeImage {
    public final BufferedImage image;

    /**
     * The clear flag is ignored: the image always starts zeroed, whereas the real class leaves its
     * memory uncleared when the flag is false.
     */
    public NativeImage(int width, int height, boolean clear) { image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB); }

    /** abgr is 0xAABBGGRR. */
    public void m_84988_(int x, int y, int abgr) {
        image.setRGB(x, y, abgr & 0xFF00FF00 | (abgr & 0xFF) << 16 | abgr >> 16 & 0xFF);
    }
}
