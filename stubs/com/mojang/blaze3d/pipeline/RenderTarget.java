// Stand-in for Minecraft/Forge: see README.
package com.mojang.blaze3d.pipeline;

import java.awt.image.BufferedImage;

/** The frame buffer: an image that each frame is drawn into. */
public class RenderTarget {
    public final BufferedImage image;

    public RenderTarget(int width, int height) { image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB); }
}
