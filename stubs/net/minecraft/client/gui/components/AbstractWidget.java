// Stand-in for Minecraft/Forge: see README.
package net.minecraft.client.gui.components;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.network.chat.Component;

public class AbstractWidget implements GuiEventListener {
    public final int x, y, width, height;
    public final Component message;
    private int fgColor = 0xFFFFFFFF;

    public AbstractWidget(int x, int y, int width, int height, Component message) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.message = message;
    }

    /**
     * Ignores visibility and active state, which Minecraft also checks.
     */
    public boolean m_5953_(double mx, double my) { return mx >= x && my >= y && mx < x + width && my < y + height; }
    public void setFGColor(int color) { fgColor = color; }
    /**
     * Unlike Forge, this is never grey for an inactive widget when no colour is set.
     */
    public int getFGColor() { return fgColor; }

    /** A dark box with the message centred in the text colour. */
    public void m_88315_(GuiGraphics g, int mx, int my, float pt) {
        Font font = Minecraft.m_91087_().f_91062_;
        g.m_280509_(x, y, x + width, y + height, 0xC0202020);
        g.m_280614_(font, message, x + (width - font.m_92895_(message.getString())) / 2, y + (height - 9) / 2, fgColor, true);
    }
}
