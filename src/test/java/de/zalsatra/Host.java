package de.zalsatra;

import java.awt.image.BufferedImage;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.main.Main;
import net.minecraft.world.level.GameType;

/** The stand-in client with the mod, booted once by the launcher for all tests. */
final class Host {
    private static Minecraft mc;

    static synchronized Minecraft mc() throws Exception {
        if (mc == null) mc = Main.boot(Files.createTempDirectory("zalsatra").toFile());
        return mc;
    }

    /** A new survival world, joined with no screen open and the GUI shown. */
    static Minecraft world() throws Exception {
        mc().join(GameType.SURVIVAL);
        mc.f_91066_.f_92062_ = mc.f_91066_.f_92063_ = false;
        return mc;
    }

    /** The last frame's pixel at a GUI position. */
    static int pixel(int x, int y) { return mc.m_91385_().image.getRGB(x * Minecraft.SCALE, y * Minecraft.SCALE); }

    /** Draws into an image of the frame's size and keeps each string drawn with its colour. */
    static final class Recorder extends GuiGraphics {
        final Map<String, Integer> text = new LinkedHashMap<>();

        Recorder() { super(new BufferedImage(Minecraft.WIDTH, Minecraft.HEIGHT, BufferedImage.TYPE_INT_ARGB)); }

        @Override
        public int m_280056_(Font font, String s, int x, int y, int argb, boolean shadow) {
            text.put(s, argb);
            return super.m_280056_(font, s, x, y, argb, shadow);
        }
    }

    /** The HUD as the overlay draws it. */
    static Recorder hud() {
        Recorder g = new Recorder();
        ZalsaTra.render(g, 0, Minecraft.WIDTH, Minecraft.HEIGHT);
        return g;
    }
}
