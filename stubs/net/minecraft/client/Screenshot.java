// Stand-in for Minecraft/Forge: see README.
package net.minecraft.client;

import java.io.File;
import java.io.IOException;
import java.util.function.Consumer;

import javax.imageio.ImageIO;

import com.mojang.blaze3d.pipeline.RenderTarget;

import net.minecraft.network.chat.Component;

public class Screenshot {
    /** Writes the frame to gameDir/screenshots/name as PNG. */
    public static void m_92295_(File gameDir, String name, RenderTarget target, Consumer<Component> done) {
        // A null name gives a file named "null" here, where the real method picks a timestamped
        // name.
        File file = new File(gameDir, "screenshots/" + name);
        file.getParentFile().mkdirs();
        try {
            // Saves synchronously on the calling thread, so the PNG exists when this returns; the
            // real method writes it on a background I/O thread.
            ImageIO.write(target.image, "png", file);
            done.accept(Component.m_237113_("Saved screenshot as " + name));
        } catch (IOException e) {
            done.accept(Component.m_237113_("Couldn't save screenshot: " + e.getMessage()));
        }
    }
}
