// Stand-in for Minecraft/Forge: see README.
package net.minecraft.client.renderer.texture;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.HashMap;
import java.util.Map;

import javax.imageio.ImageIO;

import net.minecraft.resources.ResourceLocation;

public class TextureManager {
    private final Map<ResourceLocation, Object> textures = new HashMap<>();

    public void m_118495_(ResourceLocation id, DynamicTexture texture) { textures.put(id, texture); }

    /** A registered dynamic texture, else assets/<namespace>/<path> from the class path. */
    public BufferedImage image(ResourceLocation id) {
        Object texture = textures.computeIfAbsent(id, TextureManager::load);
        return texture instanceof DynamicTexture d ? d.uploaded : (BufferedImage) texture;
    }

    private static BufferedImage load(ResourceLocation id) {
        try (InputStream in = TextureManager.class.getResourceAsStream("/assets/" + id.namespace() + "/" + id.path())) {
            // A missing file throws here; Minecraft logs it and uses its missing-texture
            // placeholder.
            if (in == null) throw new IllegalStateException("missing texture " + id);
            return ImageIO.read(in);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
