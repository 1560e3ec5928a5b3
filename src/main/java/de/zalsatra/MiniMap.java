/*
 * Keeps a 64×64 dynamic texture, registered under TEX, painted with top-block colours around the
 * player so it can be drawn once isReady() holds. When tick finds no player or level, it calls
 * reset(), and the next tick where both exist repaints at once. centerX and centerZ hold the block
 * the last repaint was centred on.
 */
package de.zalsatra;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.texture.DynamicTexture;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.level.levelgen.Heightmap;

public class MiniMap {
    public static final int SIZE = 64;
    /**
     * The offsets (p - 32) * 0.5, floored, run from -16 to 15. The map therefore spans 32 blocks,
     * with each block covering 2×2 pixels.
     */
    public static final double ZOOM = 0.5;
    public static final ResourceLocation TEX = new ResourceLocation("zalsatra", "minimap");
    public static int centerX, centerZ;
    private static DynamicTexture texture;
    private static int ticks;
    private static boolean ready;

    public static void reset() { ready = false; }

    public static boolean isReady() { return ready && texture != null; }

    /**
     * Every 10 ticks, and at once while not ready, paints the ground around the player: pixel
     * (px, py) is the top block at the centre plus (p - SIZE / 2) * ZOOM blocks.
     */
    public static void tick(Minecraft mc) {
        if (mc.f_91074_ == null || mc.f_91073_ == null) {
            reset();
            return;
        }
        // ticks only advances once ready, so the first paint is immediate and every later one
        // comes on each tenth call.
        if (ready && ++ticks % 10 != 0) return;
        if (texture == null) {
            texture = new DynamicTexture(SIZE, SIZE, true);
            mc.m_91097_().m_118495_(TEX, texture);
        }
        centerX = Mth.m_14107_(mc.f_91074_.m_20185_());
        centerZ = Mth.m_14107_(mc.f_91074_.m_20189_());
        for (int py = 0; py < SIZE; py++) {
            for (int px = 0; px < SIZE; px++) {
                int x = centerX + Mth.m_14107_((px - SIZE / 2) * ZOOM), z = centerZ + Mth.m_14107_((py - SIZE / 2) * ZOOM);
                // The height is reduced by 1 so that pos is the top block itself.
                BlockPos pos = new BlockPos(x, mc.f_91073_.m_6924_(Heightmap.Types.WORLD_SURFACE, x, z) - 1, z);
                int rgb = mc.f_91073_.m_8055_(pos).m_284242_(mc.f_91073_, pos).f_283871_;
                // NativeImage takes 0xAABBGGRR.
                texture.m_117991_().m_84988_(px, py, 0xFF000000 | (rgb & 0xFF) << 16 | rgb & 0xFF00 | rgb >> 16 & 0xFF);
            }
        }
        texture.m_117985_();
        ready = true;
    }
}
