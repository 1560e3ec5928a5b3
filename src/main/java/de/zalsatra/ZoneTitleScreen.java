/*
 * Builds a title screen with a left-aligned column of five buttons leading to world selection,
 * multiplayer, options, the mod list and quit. Its render method paints a background image, a
 * gradient, a scaled heading, a subtitle and a footer. Only then does it call the base render, so
 * the buttons appear on top.
 */
package de.zalsatra;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.OptionsScreen;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.multiplayer.JoinMultiplayerScreen;
import net.minecraft.client.gui.screens.worldselection.SelectWorldScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.client.gui.ModListScreen;

public class ZoneTitleScreen extends Screen {

    private static final ResourceLocation BG = new ResourceLocation("zalsatra", "textures/gui/title.png");

    public ZoneTitleScreen() {
        super(Component.m_237113_("S.T.A.L.K.E.R. – Zone"));
    }

    @Override
    protected void m_7856_() {
        // Worked example for width 320 and height 240: the button width is 176, x is 26, and y is
        // 104. The gap is min(24, 118/5) = 23, so the buttons sit at 104, 127, 150, 173 and 196.
        // The last one ends at 216.
        int bw = Math.min(176, this.f_96543_ - 40);
        int x = Math.max(20, this.f_96543_ / 12);
        int y = Math.max(90, this.f_96544_ / 2 - 16);
        int gap = Math.min(24, (this.f_96544_ - y - 18) / 5);
        m_142416_(Button.m_253074_(Component.m_237115_("menu.singleplayer"), b -> this.f_96541_.m_91152_(new SelectWorldScreen(this))).m_252987_(x, y, bw, 20).m_253136_());
        m_142416_(Button.m_253074_(Component.m_237115_("menu.multiplayer"), b -> this.f_96541_.m_91152_(new JoinMultiplayerScreen(this))).m_252987_(x, y + gap, bw, 20).m_253136_());
        m_142416_(Button.m_253074_(Component.m_237115_("menu.options"), b -> this.f_96541_.m_91152_(new OptionsScreen(this, this.f_96541_.f_91066_))).m_252987_(x, y + gap * 2, bw, 20).m_253136_());
        m_142416_(Button.m_253074_(Component.m_237113_("Mods"), b -> this.f_96541_.m_91152_(new ModListScreen(this))).m_252987_(x, y + gap * 3, bw, 20).m_253136_());
        m_142416_(Button.m_253074_(Component.m_237115_("menu.quit"), b -> this.f_96541_.m_91395_()).m_252987_(x, y + gap * 4, bw, 20).m_253136_());
    }

    @Override
    public void m_88315_(GuiGraphics g, int mx, int my, float pt) {
        // The whole 1280-by-720 source region is stretched to the full screen, whatever the aspect
        // ratio.
        g.m_280411_(BG, 0, 0, this.f_96543_, this.f_96544_, 0, 0, 1280, 720, 1280, 720);
        g.m_280024_(0, 0, this.f_96543_, this.f_96544_, 0x20000000, 0xA0000000);

        int x = Math.max(20, this.f_96543_ / 12);
        g.m_280168_().m_85836_();
        // The scale is capped at 2.4 and otherwise shrinks with the width. For example, a width of
        // 320 gives 280/118, about 2.37.
        float scale = Math.min(2.4f, (this.f_96543_ - 40f) / 118f);
        g.m_280168_().m_252880_(x, Math.max(18, this.f_96544_ / 9), 0);
        g.m_280168_().m_85841_(scale, scale, 1);
        g.m_280056_(this.f_96547_, "S.T.A.L.K.E.R.", 0, 0, 0xFFE2DFD0, true);
        g.m_280168_().m_85849_();
        // The subtitle uses the heading's top plus 26, so it follows the heading as the height
        // changes.
        g.m_280614_(this.f_96547_, Component.m_237115_("zalsatra.subtitle"), x, Math.max(18, this.f_96544_ / 9) + 26, 0xFFB59862, true);

        g.m_280056_(this.f_96547_, "MINECRAFT 1.20.1  /  ZONE EDITION", x, this.f_96544_ - 13, 0xFF716B5B, false);

        // The base render comes last, so the buttons draw over the background and text.
        super.m_88315_(g, mx, my, pt);
    }

    @Override
    public boolean m_6913_() {
        // This always answers false for the base-class check it overrides.
        return false;
    }
}
