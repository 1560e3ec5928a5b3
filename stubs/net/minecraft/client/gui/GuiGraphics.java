// Stand-in for Minecraft/Forge: see README.
package net.minecraft.client.gui;

import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.FormattedCharSequence;
import net.minecraft.world.item.ItemStack;

/** Draws into an image with Java2D, through the pose's translation and scale. */
public class GuiGraphics {
    private final Graphics2D g;
    private final PoseStack pose = new PoseStack();

    public GuiGraphics(BufferedImage target) { g = target.createGraphics(); }

    public PoseStack m_280168_() { return pose; }

    private Graphics2D posed() {
        g.setTransform(pose.last());
        return g;
    }

    public void m_280509_(int x0, int y0, int x1, int y1, int argb) {
        posed().setColor(new Color(argb, true));
        g.fillRect(Math.min(x0, x1), Math.min(y0, y1), Math.abs(x1 - x0), Math.abs(y1 - y0));
    }

    public void m_280024_(int x0, int y0, int x1, int y1, int argbTop, int argbBottom) {
        posed().setPaint(new GradientPaint(0, y0, new Color(argbTop, true), 0, y1, new Color(argbBottom, true)));
        g.fillRect(x0, y0, x1 - x0, y1 - y0);
    }

    /** Draws the region (u, v, uw, vh) of a texW x texH texture scaled to w x h. */
    public void m_280411_(ResourceLocation tex, int x, int y, int w, int h, float u, float v, int uw, int vh, int texW, int texH) {
        BufferedImage img = Minecraft.m_91087_().m_91097_().image(tex);
        double sx = img.getWidth() / (double) texW, sy = img.getHeight() / (double) texH;
        posed().drawImage(img, x, y, x + w, y + h, (int) (u * sx), (int) (v * sy), (int) ((u + uw) * sx), (int) ((v + vh) * sy), null);
    }

    /** Nine-sliced from a 256x256 texture: the corners keep their size, edges and centre stretch. */
    public void m_280260_(ResourceLocation tex, int x, int y, int w, int h, int border, int srcW, int srcH, int u, int v) {
        int[] xs = { 0, border, w - border, w }, ys = { 0, border, h - border, h };
        int[] us = { 0, border, srcW - border, srcW }, vs = { 0, border, srcH - border, srcH };
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 3; j++) {
                m_280411_(tex, x + xs[i], y + ys[j], xs[i + 1] - xs[i], ys[j + 1] - ys[j], u + us[i], v + vs[j], us[i + 1] - us[i], vs[j + 1] - vs[j], 256, 256);
            }
        }
    }

    /** y is the top of the text, 7 px above its baseline; the shadow is the colour at a quarter brightness, one pixel down and right. */
    public int m_280056_(Font font, String text, int x, int y, int argb, boolean shadow) {
        posed().setFont(font.awt);
        if (shadow) {
            g.setColor(new Color((argb & 0xFCFCFC) >> 2 | argb & 0xFF000000, true));
            g.drawString(text, x + 1, y + 8);
        }
        g.setColor(new Color(argb, true));
        g.drawString(text, x, y + 7);
        return x + font.m_92895_(text);
    }

    public int m_280614_(Font font, Component text, int x, int y, int argb, boolean shadow) { return m_280056_(font, text.getString(), x, y, argb, shadow); }
    public int m_280649_(Font font, FormattedCharSequence text, int x, int y, int argb, boolean shadow) { return m_280056_(font, text.text(), x, y, argb, shadow); }

    /** Items have no models here: a 16x16 icon in a colour taken from the item's id. */
    public void m_280480_(ItemStack stack, int x, int y) {
        if (stack.m_41619_()) return;
        m_280509_(x + 2, y + 2, x + 14, y + 14, 0xFF202020);
        m_280509_(x + 3, y + 3, x + 13, y + 13, 0xFF000000 | stack.item().id.hashCode() & 0xFFFFFF);
    }
}
