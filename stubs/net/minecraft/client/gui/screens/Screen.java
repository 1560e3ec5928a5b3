// Stand-in for Minecraft/Forge: see README.
package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.network.chat.Component;

public class Screen implements GuiEventListener {
    public final Component f_96539_;
    public Minecraft f_96541_;
    public int f_96543_, f_96544_;
    public Font f_96547_;
    private final List<AbstractWidget> children = new ArrayList<>();

    protected Screen(Component title) { f_96539_ = title; }

    /** Opens the screen at the given size: clears its widgets and calls init. */
    public void m_6575_(Minecraft mc, int width, int height) {
        f_96541_ = mc;
        f_96547_ = mc.f_91062_;
        f_96543_ = width;
        f_96544_ = height;
        children.clear();
        m_7856_();
    }

    protected void m_7856_() {
    }

    /** Draws the widgets; the host's own screens also show their title at the top. */
    public void m_88315_(GuiGraphics g, int mx, int my, float pt) {
        for (AbstractWidget w : children) w.m_88315_(g, mx, my, pt);
        if (getClass().getPackageName().startsWith("net.minecraft")) {
            g.m_280614_(f_96547_, f_96539_, (f_96543_ - f_96547_.m_92895_(f_96539_.getString())) / 2, 15, 0xFFFFFFFF, true);
        }
    }

    public boolean m_6913_() { return true; }

    public <T extends AbstractWidget> T m_142416_(T widget) {
        children.add(widget);
        return widget;
    }

    public List<? extends GuiEventListener> m_6702_() { return children; }

    /** A click presses the button under the mouse. */
    public boolean m_6375_(double mx, double my, int button) {
        for (AbstractWidget w : children) {
            if (w instanceof Button b && b.m_5953_(mx, my)) {
                b.m_5691_();
                return true;
            }
        }
        return false;
    }

    /** Escape (256) closes the screen when shouldCloseOnEsc allows it. */
    public boolean m_7933_(int key, int scanCode, int modifiers) {
        if (key != 256 || !m_6913_()) return false;
        f_96541_.m_91152_(null);
        return true;
    }
}
