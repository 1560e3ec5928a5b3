/*
 * Draws a client-side HUD overlay: the stance panel, the HP, hunger and armour bars, a weapon
 * panel, a custom hotbar with offhand, and a round minimap. The constructor subscribes the
 * instance to the Forge bus so clientTick can update MiniMap at the end of each client tick. The
 * static overlays handler registers one overlay whose lambda calls render each frame. render draws
 * the five panels in a fixed order, with positions taken from the scaled screen width and height.
 * Blinking, pulsing and animation frames all come from System.currentTimeMillis, so they follow
 * wall-clock time rather than game ticks.
 */
package de.zalsatra;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.Enemy;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterGuiOverlaysEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Stalker-HUD: Stance-Panel, HP/Hunger-Balken, Waffen-Panel und Hotbar.
 * Alle Rahmen und Slots kommen aus assets/zalsatra/textures/gui/hud.png (256x256).
 */
@Mod("zalsatra")
@Mod.EventBusSubscriber(modid = "zalsatra", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ZalsaTra {

    /** Forge constructs the mod here; the client tick feeds the minimap. */
    public ZalsaTra() {
        // Registering the instance is what lets the non-static clientTick receive events; the
        // static overlays handler is found on the mod bus through the class annotation instead.
        MinecraftForge.EVENT_BUS.register(this);
    }

    @SubscribeEvent
    public static void overlays(RegisterGuiOverlaysEvent e) {
        // The lambda ignores the gui argument and passes on only the partial tick and the scaled
        // screen size; registerAboveAll places this overlay over the other overlays.
        e.registerAboveAll("hud", (gui, g, pt, sw, sh) -> render(g, pt, sw, sh));
    }

    @SubscribeEvent
    public void clientTick(TickEvent.ClientTickEvent e) {
        // A ClientTickEvent fires in both the START and END phases, so filtering on END makes
        // MiniMap.tick run once per client tick rather than twice.
        if (e.phase == TickEvent.Phase.END) MiniMap.tick(Minecraft.m_91087_());
    }

    /**
     * Atlas for frames, slots, lens and compass; every blit from it passes 256x256 as the texture
     * size.
     */
    private static final ResourceLocation HUD       = new ResourceLocation("zalsatra", "textures/gui/hud.png");

	/** Stance-Bilder für Stehen/Rennen/Ducken/Liegen. */
	private static final ResourceLocation ST_STAND   = new ResourceLocation("zalsatra", "textures/gui/stance_stand.png");
	/**
	 * ST_RUN and ST_RUN2 are the two frames of the sprint animation that drawStance alternates
	 * between.
	 */
	private static final ResourceLocation ST_RUN     = new ResourceLocation("zalsatra", "textures/gui/stance_run.png");
	private static final ResourceLocation ST_RUN2    = new ResourceLocation("zalsatra", "textures/gui/stance_run2.png");
	private static final ResourceLocation ST_CROUCH  = new ResourceLocation("zalsatra", "textures/gui/stance_crouch.png");
	private static final ResourceLocation ST_PRONE   = new ResourceLocation("zalsatra", "textures/gui/stance_prone.png");

    // Farbraum: orange Highlights, graue Struktur, Cyan für Statusanzeigen.
    private static final int ORANGE      = 0xFFE8962A;   // Munition/Anzahl
    private static final int GREY        = 0xFFB5B5A6;   // Text
    private static final int CYAN        = 0xFF22EEE2;   // Stance-Status

    /**
     * Later draws paint over earlier ones. The stance panel spans sh-94 to sh-38 (height 56),
     * which ends just above the 28-px bar block starting at sh-34. The weapon panel and the
     * minimap both sit at sw-76 with a width of 72, leaving a 4-px right margin.
     */
    public static void render(GuiGraphics g, float pt, int sw, int sh) {
        Minecraft mc = Minecraft.m_91087_();
        LocalPlayer player = mc.f_91074_;
        // drawMinimap reads the level directly, so both references must be non-null before any
        // drawing starts.
        if (player == null || mc.f_91073_ == null) return;
        if (mc.f_91066_.f_92063_ || mc.f_91066_.f_92062_) return; // HUD ausgeblendet / Debug

        drawStance(g, mc, player, 4, sh - 94);         // Stance + Status (links, über den Balken)
        drawBars(g, player, 4, sh - 34);               // HP/Hunger
        drawAmmo(g, mc, player, sw - 76, sh - 24, 72, 20);   // Waffe + Anzahl/Reserve
        drawHotbar(g, mc, player, sw, sh);             // 9 Slots + Offhand
        drawMinimap(g, mc, player, sw - 76, 4);        // Minimap oben rechts, über dem Waffen-Panel
    }

    // ═══════════════════════════════════════════════════════════════
    //  PRIMITIVE
    // ═══════════════════════════════════════════════════════════════

    /** Neun-geteiltes Panel aus hud.png (6px Rand, 32x32 Quelle bei 0,0). */
    private static void panel(GuiGraphics g, int x, int y, int w, int h) {
        g.m_280260_(HUD, x, y, w, h, 6, 32, 32, 0, 0);
    }

    /** Kleine Datenbox: Standard oder aktiv. */
    private static void box(GuiGraphics g, int x, int y, int w, int h, boolean active) {
        // The active flag only switches the 16x16 source between u=144 and u=160; the 3-px border
        // and the stretched size stay the same.
        g.m_280260_(HUD, x, y, w, h, 3, 16, 16, active ? 160 : 144, 0);
    }

    /** Skalierter Text ohne Schatten. */
    private static void smallText(GuiGraphics g, Font f, String s, float x, float y, float scale, int color) {
        PoseStack pose = g.m_280168_();
        // Push, translate, scale and pop keep x and y in unscaled screen pixels while the text is
        // shrunk around that point; the pop stops the scale from leaking into later draws.
        pose.m_85836_();
        pose.m_252880_(x, y, 0f);
        pose.m_85841_(scale, scale, 1f);
        g.m_280056_(f, s, 0, 0, color, false);
        pose.m_85849_();
    }

    /** Horizontaler Bereich [x0, x1) einer Zeile in einem Kreis mit Durchmesser d. */
    private static int[] span(int row, int d) {
        // Each row is measured at its centre (row+0.5). For d=64: row 0 gives dy=-31.5,
        // inner=31.75, sqrt≈5.63, x0=ceil(26.37)=27, so the span is [27,37), 10 px wide. Row 31
        // gives x0=1, so the span is [1,63). Math.max keeps sqrt away from negative input.
        final double r = d / 2.0;
        double dy = row + 0.5 - r, inner = r * r - dy * dy;
        int x0 = (int) Math.ceil(r - Math.sqrt(Math.max(0.0, inner)));
        return new int[]{x0, d - x0};
    }

    /** Runde Minimap mit Entity-Markern, Blickkegel, Kompass, Uhrzeit, Höhe und Koordinaten. */
    private static void drawMinimap(GuiGraphics g, Minecraft mc, Player player, int bx, int by) {
        // The 64-px lens is inset 4 px on each side of the 72x72 frame drawn at bx,by.
        final int dx = bx + 4, dy = by + 4;
        // A single timestamp for the whole call keeps all enemy pulses in phase.
        long ms = System.currentTimeMillis();
        for (int py = 0; py < 64; py++) {
            int[] sp = span(py, 64);
            int n = sp[1] - sp[0]; if (n <= 0) continue;
            if (MiniMap.isReady()) {
                // Kartentextur zeilenweise auf den Kreis zuschneiden.
                int sx = sp[0] * MiniMap.SIZE / 64, sy = py * MiniMap.SIZE / 64;
                // The lens column and row are scaled into map-texture units, and the row width is
                // rounded the same way. srcW is clamped to at least 1 and to the texture's right
                // edge. Because the lens and the map texture sizes may differ, each 1-px strip is
                // stretched.
                int srcW = Math.max(1, Math.min(MiniMap.SIZE - sx, Math.round(n * MiniMap.SIZE / 64f)));
                g.m_280411_(MiniMap.TEX, dx + sp[0], dy + py, n, 1, sx, sy, srcW, 1, MiniMap.SIZE, MiniMap.SIZE);
            } else
                // Dunkler Platzhalter, solange keine Karte bereit ist.
                g.m_280509_(dx + sp[0], dy + py, dx + sp[1], dy + py + 1, 0xFF0C0F0B);
            // Halbtransparente Tönung über der Linse.
            g.m_280509_(dx + sp[0], dy + py, dx + sp[1], dy + py + 1, 0x3A242C1C);
        }
        // Markers and the player are placed in map-texture pixels around half, then used directly
        // as lens offsets from dx,dy.
        int half = MiniMap.SIZE / 2;
        // Until the map is ready, the centre falls back to the player's floored block position, so
        // markers are still placed relative to the player.
        int cx = MiniMap.isReady() ? MiniMap.centerX : Mth.m_14107_(player.m_20185_());
        int cz = MiniMap.isReady() ? MiniMap.centerZ : Mth.m_14107_(player.m_20189_());
        double lensCx = dx + 64 / 2.0, lensCy = dy + 64 / 2.0;
        for (Entity e : mc.f_91073_.m_104735_()) {
            if (!(e instanceof LivingEntity) || e == player) continue;
            // 0.5 Blöcke pro Pixel, relativ zur Kartenmitte.
            double mx = (e.m_20185_() - cx) / MiniMap.ZOOM + half;
            double my = (e.m_20189_() - cz) / MiniMap.ZOOM + half;
            // A cheap square bounds check runs first. The circular test below then keeps markers 3
            // px inside the 32-px radius, so even the 4x4 pulse stays within the rim.
            if (mx < 1 || my < 1 || mx > 64 - 1 || my > 64 - 1) continue; // außerhalb der Linse
            int ex = dx + (int) mx, ey = dy + (int) my;
            if (Math.hypot(ex - lensCx, ey - lensCy) > 64 / 2.0 - 3) continue;
            boolean enemy = e instanceof Enemy;
            // Enemy implementers are red, other players cyan, and every other living entity
            // yellow.
            int ec = enemy ? 0xFFFF3A2A : (e instanceof Player ? 0xFF2FD0E0 : 0xFFE8D040);
            // Gegner bekommen einen blinkenden Pulsring.
            if (enemy && (ms / 350L) % 2 == 0)
                g.m_280509_(ex - 2, ey - 2, ex + 2, ey + 2, 0x55FF3A2A);
            g.m_280509_(ex - 1, ey - 1, ex + 1, ey + 1, ec);
        }

        // --- Blickkegel des Spielers ---
        double playerX = dx + (player.m_20185_() - cx) / MiniMap.ZOOM + half;
        // The player is projected the same way as the markers. Without a ready map, the offset
        // from lens centre is only the fractional block part divided by ZOOM.
        final double playerY = dy + (player.m_20189_() - cz) / MiniMap.ZOOM + half;
        final double yaw = Math.toRadians(player.m_146908_());
        // In Minecraft, yaw 0 faces +Z, which is why the forward vector is (-sin, cos). Since +Z
        // is drawn downward on the lens, the map is north-up.
        final double fx = -Math.sin(yaw), fz = Math.cos(yaw);     // Blickrichtung (Minecraft-Mapping)
        final double halfCone = Math.toRadians(34);                  // 68° Blickfokus
        // Rings run from radius 3 to 18. Each ring gets n+1 points, with n=max(4, rr*1.3), so
        // rr=10 gives 14 points. Alpha fades from 48 at rr=3 to 3 at rr=18.
        for (int rr = 3; rr <= 18; rr++) {
            final int n = Math.max(4, (int) (rr * 1.30));
            final int coneAlpha = (int) (58 * (1.0 - rr / 19.0));
            final int col = (coneAlpha << 24) | 0x00F4E6B0;
            for (int i = 0; i <= n; i++) {
                // Points sweep evenly from heading-34° to heading+34°, since the factor runs from
                // -1 to +1 as i goes from 0 to n.
                final double a = Math.atan2(fz, fx) + ((i / (double) n) * 2 - 1) * halfCone;
                final int sx = (int) Math.round(playerX + Math.cos(a) * rr);
                final int sy = (int) Math.round(playerY + Math.sin(a) * rr);
                // Cone pixels are clipped 1 px inside the rim, which is looser than the 3-px
                // margin used for markers.
                if (Math.hypot(sx - lensCx, sy - lensCy) > 64 / 2.0 - 1) continue;
                g.m_280509_(sx, sy, sx + 1, sy + 1, col);
            }
        }

        // --- Spielermarker ---
        final int tx = (int) Math.round(playerX), ty = (int) Math.round(playerY);
        // Three nested squares share the centre tx,ty: a 5x5 dark outline, a 3x3 red body and a
        // 1x1 white centre.
        g.m_280509_(tx - 2, ty - 2, tx + 3, ty + 3, 0xFF0F0F10);
        g.m_280509_(tx - 1, ty - 1, tx + 2, ty + 2, 0xFFFF4A2A);
        g.m_280509_(tx, ty, tx + 1, ty + 1, 0xFFFFFFFF);

        // Scanlinien und Linsenrahmen aus hud.png, zeilenweise auf den Kreis zugeschnitten.
        for (int py = 0; py < 64; py++) {
            // Even rows get a faint dark scanline. Then the lens overlay from hud.png (u=0, v=32,
            // 64x64) is drawn through the same circular span, so nothing spills outside the
            // circle.
            int[] sp = span(py, 64);
            int n = sp[1] - sp[0]; if (n <= 0) continue;
            if ((py & 1) == 0)
                g.m_280509_(dx + sp[0], dy + py, dx + sp[1], dy + py + 1, 0x16000000);
            // Both scale factors are 64/64, so the source pixel matches the lens pixel one-to-one.
            int sx = sp[0] * 64 / 64, sy = 32 + py * 64 / 64;
            int srcW = Math.max(1, Math.min(64 - sx, Math.round(n * 64f / 64f)));
            g.m_280411_(HUD, dx + sp[0], dy + py, n, 1, sx, sy, srcW, 1, 256, 256);
        }
        // Äußerer 72x72-Rahmen.
        g.m_280411_(HUD, bx, by, 72, 72, 144, 0, 72, 72, 256, 256);

        // --- Kompass oben-rechts ---
        Font f = mc.f_91062_;
        // The compass centre sits 12 px in from the frame's top-right corner, which is also the x
        // used by the altitude box below it.
        final int kx = bx + 72 - 12, ky = by + 12;                      // (60, 12)
        g.m_280411_(HUD, kx - 9, ky - 9, 18, 18, 112, 0, 24, 24, 256, 256);   // Rand (24px UV → 18px)
        // Nordmarke
        g.m_280509_(kx - 1, ky - 8, kx + 2, ky - 7, ORANGE);

        // Kompassnadel: vorne in Blickrichtung, hinten kürzer.
        for (int L = 1; L <= 6; L++) {
            // The needle uses the same fx/fz heading as the view cone, so it shows facing, while
            // the orange north mark stays fixed at the top. For L<4, thick=1 draws 2x2 blocks;
            // from L=4 on, it draws 1x1.
            int fx2 = (int) Math.round(kx + fx * L), fy2 = (int) Math.round(ky + fz * L);
            int bx2 = (int) Math.round(kx - fx * L * 0.75), by2 = (int) Math.round(ky - fz * L * 0.75);
            int thick = L < 4 ? 1 : 0;
            g.m_280509_(fx2 - thick, fy2 - thick, fx2 + 1, fy2 + 1, 0xFFE63A2E);
            // The blue tail is drawn only for L up to 4 at 0.75 scale, so it reaches at most 3 px,
            // about half the 6-px front.
            if (L <= 4) g.m_280509_(bx2 - thick, by2 - thick, bx2 + 1, by2 + 1, 0xFF3A7AF0);
        }
        // Nadelmitte
        g.m_280509_(kx - 1, ky - 1, kx + 1, ky + 1, 0xFFE0E0E0);

        // --- Uhrzeit ---
        long dayTime = mc.f_91073_.m_46468_() % 24000;
        // Day-time tick 0 corresponds to 06:00, hence the +6 hours. For example, 13500 gives hh=19
        // and mm=500*60/1000=30, so the clock shows 19:30; 18000 wraps to 00:00.
        int hh = (int) ((dayTime / 1000 + 6) % 24), mm = (int) (dayTime % 1000 * 60 / 1000);
        String clock = String.format("%02d:%02d", hh, mm);
        // The box width is fixed at 31, and the text is centred inside it. The box starts 2 px
        // left of the frame, so it sticks out past the frame's left edge.
        int cw = 31;
        int clockX = bx - 2;
        box(g, clockX, by + 6, cw, 11, true);
        g.m_280056_(f, clock, clockX + (cw - f.m_92895_(clock)) / 2, by + 8, 0xFFFFC060, false);

        // --- Höhe unter dem Kompass ---
        String altT = String.valueOf((int) Math.floor(player.m_20186_()));
        // Flooring makes fractional negative heights round down, so -0.5 shows as -1. The box is
        // at least 18 px wide and otherwise fits the text plus 8 px, centred on the compass x.
        int altW = Math.max(18, f.m_92895_(altT) + 8);
        box(g, bx + 60 - altW / 2, by + 56, altW, 12, true);
        g.m_280056_(f, altT, bx + 60 - f.m_92895_(altT) / 2, by + 58, 0xFFFFC060, false);

        // --- X/Z-Koordinaten unter der Karte ---
        String coordS = "X " + (int) Math.floor(player.m_20185_()) + "   Z "
                + (int) Math.floor(player.m_20189_());
        // The text is centred under the 72-px frame using its width scaled by 0.65, and placed 1
        // px below the frame.
        smallText(g, f, coordS, bx + 72 / 2.0f - f.m_92895_(coordS) * 0.65f / 2f, by + 72 + 1, 0.65f, 0xFFB58A4A);
    }

    // ═══════════════════════════════════════════════════════════════
    //  HP / HUNGER
    // ═══════════════════════════════════════════════════════════════

    // Kleine Pixel-Icons, '#' = gesetzter Pixel.
    private static final String[] BOLT = {
        "..###",".###.","###..",".####","..##.",".##..",".#...",
    };   // Hunger
    /**
     * Glyph rows are read top to bottom: BOLT is 5x7 and SHIELD is 5x6.
     */
    private static final String[] SHIELD = {
        "#####","#####","#####","#####",".###.","..#..",
    };

    /**
     * Draws one 1x1 fill per '#', with sx,sy as the top-left corner. Rows may differ in length.
     */
    private static void glyph(GuiGraphics g, String[] rows, int sx, int sy, int col) {
        for (int ry = 0; ry < rows.length; ry++)
            for (int rx = 0; rx < rows[ry].length(); rx++)
                if (rows[ry].charAt(rx) == '#')
                    g.m_280509_(sx + rx, sy + ry, sx + rx + 1, sy + ry + 1, col);
    }

    private static void drawBars(GuiGraphics g, Player p, int bx, int by) {
        // The denominator is floored at 1 to avoid dividing by zero when max health is below 1;
        // the clamp caps the fraction at 1.
        float hp   = Mth.m_14036_(p.m_21223_() / Math.max(1f, p.m_21233_()), 0f, 1f);
        // Food is treated as being out of 20, and the result is clamped to 0..1.
        float food = Mth.m_14036_(p.m_36324_().m_38702_() / 20f, 0f, 1f);
        // At 0 armour the third bar is hidden.
        int   armor = p.m_21230_();   // ≙ Rüstungspunkte
        // HP unter 30% blinkt schnell, Hunger unter 25% langsamer.
        long ms = System.currentTimeMillis();
        // Each condition is true for half of its period: 250 ms on and 250 ms off for HP, 400/400
        // for hunger.
        boolean hpCrit   = hp   < 0.30f && (ms / 250L) % 2 == 0;
        boolean hungCrit = food < 0.25f && (ms / 400L) % 2 == 0;
        // Runde Anzeige links neben den Balken.
        g.m_280411_(HUD, bx, by, 28, 28, 0, 100, 28, 28, 256, 256);
        // The red tint is inset 5 px inside the 28x28 round gauge.
        if (hpCrit) g.m_280509_(bx + 5, by + 5, bx + 23, by + 23, 0x33FF2020);
        // x is the icon column, 30 px right of the gauge, and the bars start 8 px after it. The HP
        // track is 96 px wide; hunger and armour use w=64.
        int x = bx + 30, barX = x + 8, w = 64, eh = 4, gap = 3;
        int hpTrack = 96;
        // This centres the bar stack on the gauge's middle (by+14). Two bars and one gap make 11
        // px, so top=by+9; with armour the stack is 18 px, so top=by+5.
        int top = by + 14 - (eh * 2 + gap + (armor > 0 ? eh + gap : 0)) / 2;

        // HP: Kreuz-Icon vor dem Balken.
        g.m_280509_(x,   top + 1, x + 6, top + 3, 0xFFF0F0F0);
        // The two overlapping fills form a plus sign: a 6x2 horizontal bar and a 2x6 vertical bar.
        g.m_280509_(x + 2, top - 1, x + 4, top + 5, 0xFFF0F0F0);
        barTrack(g, barX, top, hpTrack, eh);
        // The width is truncated, so 7/20 HP gives 0.35*96=33.6, which becomes 33 px. At zero
        // width the track shows alone. The fill is drawn as a body, a top highlight row and a
        // bottom shade row.
        int hpW = (int) (hpTrack * hp);
        if (hpW > 0) {
            g.m_280509_(barX, top, barX + hpW, top + eh, 0xFF9A0C10);
            g.m_280509_(barX, top, barX + hpW, top + 1, 0xFFD02A2A);
            g.m_280509_(barX, top + eh - 1, barX + hpW, top + eh, 0xFF5E0608);
        }
        // The warning tint covers the whole track, not just the filled part.
        if (hpCrit) g.m_280509_(barX, top, barX + hpTrack, top + eh, 0x44FF4030);

        // HUNGER
        int hy = top + eh + gap;
        // The bolt glyph is 7 px tall, so it starts 2 px above the 4-px bar to stay roughly
        // centred.
        glyph(g, BOLT, x + 1, hy - 2, 0xFFF0F0F0);
        barTrack(g, barX, hy, w, eh);
        int foodW = (int) (w * food);
        // Segmentierte Leiste: 3 Gruppen à 5 Segmente, gefüllt bis zur Hungerbreite.
        int seg = 0;
        // The groups start at 0, 22 and 44. Segments are 3 px wide at a 4-px pitch, so a group
        // spans 19 px. The last segment ends at 63, inside the 64-px track. Full food (foodW=64)
        // lights all 15 segments.
        for (int group = 0; group < 3; group++) {
            for (int s = 0; s < 5; s++) {
                int sx = seg + s * 4;
                // A segment lights when its right edge is within 1 px of the fill. Food 10/20
                // gives foodW = 32 and lights 8 segments.
                boolean on = sx + 3 <= foodW + 1;
                g.m_280509_(barX + sx, hy, barX + sx + 3, hy + eh,
                        on ? 0xFF1E9E9A : 0xFF16393B);
                if (on) g.m_280509_(barX + sx, hy, barX + sx + 3, hy + 1, 0xFF50D8D2);
            }
            seg += 22;
        }
        // Like HP, the hunger warning tints the full track.
        if (hungCrit) g.m_280509_(barX, hy, barX + w, hy + eh, 0x44FF4030);

        // Rüstung nur, wenn vorhanden.
        if (armor > 0) {
            // The armour row goes one more bar height plus gap below hunger, which matches the
            // extra height reserved in top.
            int ay = hy + eh + gap;
            glyph(g, SHIELD, x + 1, ay, 0xFFBFC6D2);
            barTrack(g, barX, ay, w, eh);
            // 20 armour points fill the bar; more is clamped.
            int aw = (int) (w * Mth.m_14036_(armor / 20f, 0f, 1f));
            // For example, 10 armour gives 32 px. At zero width only the track is drawn, although
            // this block already requires armor>0.
            if (aw > 0) {
                g.m_280509_(barX, ay, barX + aw, ay + eh, 0xFF7C8698);
                g.m_280509_(barX, ay, barX + aw, ay + 1, 0xFFD6DCE8);
            }
        }
    }

    /** Balkenhintergrund mit dunklem Rand und Schattenkante unten. */
    private static void barTrack(GuiGraphics g, int x, int y, int w, int h) {
        // The black rectangle reaches 1 px beyond the track on every side, so the track fill drawn
        // at the same x,y,w,h sits inside a border.
        g.m_280509_(x - 1, y - 1, x + w + 1, y + h + 1, 0xFF030303);
        g.m_280509_(x, y, x + w, y + h, 0xFF2E2E2E);
        g.m_280509_(x, y + h - 1, x + w, y + h, 0xFF202020);
    }

    // ═══════════════════════════════════════════════════════════════
    //  HOTBAR
    // ═══════════════════════════════════════════════════════════════

    /** Runder schwarzer Schein, zum Rand hin schwächer; a = Alpha in der Mitte. */
    private static void glow(GuiGraphics g, int cx, int cy, int r, int a) {
        // Rows run from -r to r-1. The half-width comes from the circle at each row's centre, and
        // alpha drops linearly to about 55% at the top and bottom. For r=9, a=128: the middle rows
        // get 124 and the outermost rows get 73. The colour is black, carrying alpha only.
        for (int dy = -r; dy < r; dy++) {
            double dx = Math.sqrt(r * r - (dy + 0.5) * (dy + 0.5));
            int x0 = (int) Math.round(cx - dx);
            int x1 = (int) Math.round(cx + dx);
            int al = (int) (a * (1.0 - Math.abs(dy + 0.5) / r * 0.45));
            g.m_280509_(x0, cy + dy, x1, cy + dy + 1, al << 24);
        }
    }

    private static void drawHotbar(GuiGraphics g, Minecraft mc, Player p, int sw, int sh) {
        int n = 9, slot = 20;
        // Nine 20-px slots are 180 px wide, centred horizontally.
        int x0 = (sw - n * slot) / 2;
        Font f = mc.f_91062_;
        int sel = p.m_150109_().f_35977_;

        for (int i = 0; i < n; i++) {
            boolean active = i == sel;
            // cx is the slot centre, and the 16-px item is drawn from 8 px left of it.
            int cx = x0 + i * slot + slot / 2;
            int ix = cx - 8, iy = sh - 30;

            // The shadow is centred 9 px below the item's top. The active slot gets a larger (r=9)
            // and darker (0x80) glow.
            glow(g, cx, iy + 9, active ? 9 : 7, active ? 0x80 : 0x50);
            if (active) {
                // Kleines Kreuz über dem aktiven Slot
                g.m_280509_(cx - 1, iy - 5, cx + 2, iy - 4, 0xFFFFFFFF);
                g.m_280509_(cx, iy - 6, cx + 1, iy - 3, 0xFFFFFFFF);
            }

            // Slots 0 to 8 of the inventory are the ones drawn here; sel is compared against the
            // same index.
            ItemStack st = p.m_150109_().m_8020_(i);
            if (!st.m_41619_()) {
                PoseStack pose = g.m_280168_();
                pose.m_85836_();
                pose.m_252880_(ix, iy, 0f);
                g.m_280480_(st, 0, 0);
                pose.m_85849_();
                // Stackzahl mit Schatten
                if (st.m_41613_() > 1) {
                    String s = String.valueOf(st.m_41613_());
                    // The count is right-aligned at ix+17 using its width scaled by 0.7.
                    // smallTextShadow lifts it in z so it stays above the item.
                    smallTextShadow(g, f, s, ix + 17 - f.m_92895_(s) * 0.7f, iy + 10, 0.7f, 0xFFFFFFFF);
                }
                // Haltbarkeitsbalken unter dem Item, in z über das Item gehoben.
                if (st.m_41763_() && st.m_41773_() > 0) {
                    // Remaining durability maps onto 13 px. For example, a total of 250 with
                    // damage 100 gives 13*150/250=7.8, rounded to 8, which is yellow because the
                    // threshold is >8. Above 8 is green, 5 to 8 yellow, and 4 or less red.
                    // Undamaged items show no bar because damage must be above 0.
                    int totalDur = st.m_41776_(), dmg = st.m_41773_();
                    int barW = Math.round(13f * (totalDur - dmg) / totalDur);
                    PoseStack bp = g.m_280168_();
                    bp.m_85836_();
                    // The z lift keeps the bar above the rendered item.
                    bp.m_252880_(0, 0, 400f);
                    g.m_280509_(ix + 1, iy + 14, ix + 14, iy + 15, 0xFF0F0F10);                   // Hintergrund
                    g.m_280509_(ix + 1, iy + 14, ix + 1 + barW, iy + 15,
                            barW > 8 ? 0xFF70D040 : barW > 4 ? 0xFFE0C030 : 0xFFE03020); // grün/gelb/rot
                    bp.m_85849_();
                }
            }

            // Slot-Leiste unter dem Item, aktiv mit eigener Textur.
            g.m_280411_(HUD, cx - 9, sh - 10, 18, 4, 96f, active ? 56f : 48f, 22, 5, 256, 256);
        }

        // Offhand links neben der Hotbar.
        ItemStack off = p.m_21206_();
        // The offhand is drawn only when it is not empty. Its centre lies 12 px left of the
        // hotbar's left edge (half a slot plus 2), at the same heights as the hotbar items.
        if (!off.m_41619_()) {
            int oxC = x0 - slot / 2 - 2;
            glow(g, oxC, sh - 21, 7, 0x50);
            g.m_280480_(off, oxC - 8, sh - 30);
            g.m_280411_(HUD, oxC - 9, sh - 10, 18, 4, 96f, 48f, 22, 5, 256, 256);
        }
    }

    /** Skalierter Text mit Schatten, in z über Items. */
    private static void smallTextShadow(GuiGraphics g, Font f, String s, float x, float y, float scale, int color) {
        // Same as smallText, but with a drop shadow and a z of 400 so the text overlays item
        // icons.
        PoseStack pose = g.m_280168_();
        pose.m_85836_();
        pose.m_252880_(x, y, 400f);
        pose.m_85841_(scale, scale, 1f);
        g.m_280056_(f, s, 0, 0, color, true);
        pose.m_85849_();
    }

    // ═══════════════════════════════════════════════════════════════
    //  WAFFE — kleines Panel (Name + Anzahl/Reserve + Icon)
    // ═══════════════════════════════════════════════════════════════

    /** Panel unten rechts: Name, Anzahl/Reserve bzw. Haltbarkeit und Icon des gehaltenen Items. */
    private static void drawAmmo(GuiGraphics g, Minecraft mc,
                                 Player p, int ax, int ay, int w, int h) {
        // The panel is drawn first so the text and icon land on top of it.
        panel(g, ax, ay, w, h);

        ItemStack held = p.m_21205_();                 // Haupthand
        Font f = mc.f_91062_;
        // With an empty hand the panel shows only "---", and the inventory scan is skipped.
        if (held.m_41619_()) {
            smallTextShadow(g, f, "---", ax + 7, ay + 7, 0.8f, GREY);
            return;
        }
        boolean ammoItem = held.m_41753_();
        boolean durItem  = held.m_41763_();
        // Reserve: alle gleichen Stacks in Inventar und Offhand.
        int reserve = 0;
        // Every matching stack in both inventory lists adds its full count.
        for (ItemStack s : p.m_150109_().f_35974_)
            if (ItemStack.m_150942_(s, held)) reserve += s.m_41613_();
        for (ItemStack s : p.m_150109_().f_35976_)
            if (ItemStack.m_150942_(s, held)) reserve += s.m_41613_();

        // Zeile 1: auf Panelbreite gekürzter Name.
        String name = f.m_92834_(held.m_41786_().getString(), (int) ((w - 28) / 0.7f));
        // The width limit is (72-28)/0.7=62 unscaled px, so after scaling by 0.7 the name takes
        // about 44 px and leaves room for the icon.
        smallTextShadow(g, f, name, ax + 6, ay + 4, 0.7f, GREY);
        // Zeile 2: stapelbar = Anzahl/Reserve, beschädigbar = Haltbarkeit, sonst "1".
        String ammo;
        // For example, 12 held and 40 found in reserve shows "12/40".
        if (ammoItem) ammo = held.m_41613_() + "/" + reserve;
        else if (durItem) {
            // cur is the remaining durability, i.e. the maximum minus the damage.
            int cur = held.m_41776_() - held.m_41773_(), tot = held.m_41776_();
            ammo = cur + "/" + tot;
        } else ammo = "1";
        smallTextShadow(g, f, ammo, ax + 6, ay + 11, 0.8f, ORANGE);

        // The 16-px icon sits 19 px from the panel's right edge, 2 px down inside the 20-px-tall
        // panel.
        g.m_280480_(held, ax + w - 19, ay + 2);
    }

    // ═══════════════════════════════════════════════════════════════
    //  STANCE
    // ═══════════════════════════════════════════════════════════════

    /** Links: Stance-Bild je nach Haltung, laufende Scanlinie, Warnrand bei wenig LP und LP-Segmente. */
    private static void drawStance(GuiGraphics g, Minecraft mc, Player p, int ax, int ay) {

        long ms = System.currentTimeMillis();
        int pw = 32, ph = 56;
        // Nine-slice frame with an 8-px border: the 48x64 source region at u=64, v=128 is fitted
        // into 32x56.
        g.m_280260_(HUD, ax, ay, pw, ph, 8, 48, 64, 64, 128);

        float hp = Mth.m_14036_(p.m_21223_() / Math.max(1f, p.m_21233_()), 0f, 1f);
        String mode;

        // Priorität: liegen > ducken > rennen > stehen.
        if (p.m_6069_() || p.m_20143_()) {            // LIEGEN (Schwimmen zählt dazu)
            // The lying pose uses the wide 32x16 image, scaled to 26x13 and placed lower than the
            // upright images.
            mode = "LIEGT";
            g.m_280411_(ST_PRONE, ax + 3, ay + 17, 26, 13, 0, 0, 32, 16, 32, 16);
        } else if (p.m_6047_()) {                     // DUCKEN
            // Crouching is checked only when the lying test fails, so the lying pose takes
            // precedence.
            mode = "DUCKT";
            g.m_280411_(ST_CROUCH, ax + 6, ay + 6, 20, 40, 0, 0, 16, 32, 16, 32);
        } else if (p.m_20142_()) {                    // RENNEN — Frame wechselt alle 160ms
            mode = "RENNT";
            // The frame switches every 160 ms; even intervals show ST_RUN.
            g.m_280411_(((ms / 160L) % 2 == 0) ? ST_RUN : ST_RUN2, ax + 6, ay + 6, 20, 40, 0, 0, 16, 32, 16, 32);
        } else {                                      // STEHEN
            mode = "STEHT";
            g.m_280411_(ST_STAND, ax + 6, ay + 6, 20, 40, 0, 0, 16, 32, 16, 32);
        }

        // ── laufende Scanlinie über dem Bild ─────
        int sy = ay + 5 + (int) ((ms / 50L) % 40);
        // The line moves 1 px every 50 ms across 40 rows, from ay+5 to ay+44, and wraps every 2
        // seconds.
        g.m_280509_(ax + 5, sy, ax + pw - 5, sy + 1, 0x4422EEE2);

        // ── roter Blinkrand bei wenig LP ───
        if (hp < 0.30f && (ms / 300L) % 2 == 0)
            g.m_280509_(ax + 4, ay + 4, ax + pw - 4, ay + ph - 4, 0x38FF2020);

        // ── Status-Text + LP-Segmente unten ──
        Font f = mc.f_91062_;
        // The label is drawn at half scale, centred on the 32-px panel, 10 px above its bottom.
        smallText(g, f, mode, ax + pw / 2.0f - f.m_92895_(mode) * 0.5f / 2f, ay + ph - 10, 0.5f, CYAN);
        int segs = 6;
        // Rounding means hp 0.5 lights 3 segments, hp 0.08 lights none, and hp 0.09 lights 1.
        int fill = Math.round(hp * segs);
        int barY = ay + ph - 7;
        for (int i = 0; i < segs; i++) {
            // Six 3-px segments at a 4-px pitch span from ax+6 to ax+29, inside the 32-px panel.
            int bx = ax + 6 + i * 4;
            g.m_280509_(bx, barY, bx + 3, barY + 2, i < fill ? CYAN : 0xFF0C3A3C);
        }
    }

}
