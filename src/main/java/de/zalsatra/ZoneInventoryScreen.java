/*
 * Replaces the survival inventory's look with a framed, dark, scan-lined backdrop, a cell behind
 * every menu slot and a bordered box behind the player model. When the screen is at least 388 wide
 * and the m_100385_ check on m_5564_() is false, it also draws a left panel of bars for the
 * zalsatra.health, .food and .armor keys, with item cells and an experience line. It draws a right
 * panel describing the focused stack. The helpers panel, plaque, cell and stat do all the drawing,
 * and the label override keeps only one caption.
 */
package de.zalsatra;

import java.util.List;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.InventoryScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.FormattedCharSequence;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

public class ZoneInventoryScreen extends InventoryScreen {

    private static final ResourceLocation HUD = new ResourceLocation("zalsatra", "textures/gui/hud.png");
    private static final int ORANGE = 0xFFE8962A;
    private static final int TEXT = 0xFFCDCDC4;
    private final Player player;

    public ZoneInventoryScreen(Player player) {
        super(player);
        this.player = player;
    }

    /**
     * Every framed area, including plaques and both side panels, goes through here, so changing
     * these texture arguments restyles all of them at once.
     */
    private void panel(GuiGraphics g, int x, int y, int w, int h) {
        g.m_280260_(HUD, x, y, w, h, 6, 32, 32, 0, 0);
    }

    /**
     * The text is a translation key, not literal text, and is drawn 6 in from the left and 3 down
     * on a fixed 13-high strip.
     */
    private void plaque(GuiGraphics g, int x, int y, int w, String text) {
        panel(g, x, y, w, 13);
        g.m_280614_(this.f_96547_, Component.m_237115_(text), x + 6, y + 3, ORANGE, false);
    }

    /**
     * A 16-by-16 item at x,y sits inside the 18-by-18 border. The calls must stay in this order,
     * because each one paints over the one before it: border, then interior, then the one-pixel
     * top and bottom lines.
     */
    private void cell(GuiGraphics g, int x, int y) {
        g.m_280509_(x - 1, y - 1, x + 17, y + 17, 0xFF2A241E);
        g.m_280509_(x, y, x + 16, y + 16, 0xFF0A0A09);
        g.m_280509_(x, y, x + 16, y + 1, 0xFF151412);
        g.m_280509_(x, y + 15, x + 16, y + 16, 0xFF1C1915);
    }

    @Override
    protected void m_7286_(GuiGraphics g, float pt, int mx, int my) {
        // The height is a fixed 9999 rather than the screen height, so the translucent overlay
        // reaches past any bottom edge.
        g.m_280509_(0, 0, this.f_96543_, 9999, 0x88000000);

        // Every later position is an offset from this container origin.
        int lx = this.f_97735_, ty = this.f_97736_;
        panel(g, lx - 5, ty - 5, this.f_97726_ + 10, this.f_97727_ + 10);
        g.m_280509_(lx, ty, lx + this.f_97726_, ty + this.f_97727_, 0xFF0D0D0C);
        // This draws a faint line every 4 pixels. For example, a height of 166 gives lines at 0,
        // 4, up to 164, which is 42 lines.
        for (int scan = 0; scan < this.f_97727_; scan += 4) {
            g.m_280509_(lx, ty + scan, lx + this.f_97726_, ty + scan + 1, 0x14000000);
        }

        for (Slot slot : this.f_97732_.f_38839_) {
            cell(g, lx + slot.f_40220_, ty + slot.f_40221_);
        }

        g.m_280509_(lx + 25, ty + 7, lx + 76, ty + 79, 0xFF2A241E);
        g.m_280509_(lx + 26, ty + 8, lx + 75, ty + 78, 0xFF080909);
        // The last two offsets are the mouse position measured from a point 50 above the model's
        // anchor at lx+51, ty+75.
        InventoryScreen.m_274545_(g, lx + 51, ty + 75, 30, lx + 51 - mx, ty + 75 - 50 - my, this.player);

        // The early return leaves only the framed backdrop. The side panels need room because the
        // left one spans lx-100 to lx-6 and the right one starts 6 past the container's right
        // edge.
        if (this.f_96543_ < 388 || this.m_5564_().m_100385_()) {
            return;
        }
        int dx = lx - 100;
        int hx = lx + this.f_97726_ + 6;
        int pw = 94;

        plaque(g, dx, ty - 5, pw, "zalsatra.parameters");
        panel(g, dx, ty + 9, pw, this.f_97727_ - 4);
        int y = ty + 20;
        // The divisor is at least 1, so a zero maximum cannot divide by zero, and stat clamps any
        // ratio to 0..1.
        stat(g, dx + 7, y, "zalsatra.health", Math.round(this.player.m_21223_()) + "/" + Math.round(this.player.m_21233_()), this.player.m_21223_() / Math.max(1f, this.player.m_21233_()), 0xFFC01818);
        stat(g, dx + 7, y + 27, "zalsatra.food", this.player.m_36324_().m_38702_() + "/20", this.player.m_36324_().m_38702_() / 20f, 0xFF1E9E9A);
        stat(g, dx + 7, y + 54, "zalsatra.armor", this.player.m_21230_() + "/20", this.player.m_21230_() / 20f, 0xFF8C96A8);
        int sx = dx + 9;
        // One cell per stack, 19 pixels apart, so each 16-wide item has a 3-pixel gap.
        for (ItemStack armor : this.player.m_6168_()) {
            cell(g, sx, ty + 108);
            g.m_280480_(armor, sx, ty + 108);
            sx += 19;
        }
        g.m_280614_(this.f_96547_, Component.m_237110_("zalsatra.xp", this.player.f_36078_), dx + 8, ty + 141, ORANGE, false);

        plaque(g, hx, ty - 5, pw, "zalsatra.description");
        panel(g, hx, ty + 9, pw, this.f_97727_ - 4);
        // This uses the stack in the f_97734_ slot when that slot reports one, and otherwise the
        // m_21205_ stack of the player.
        ItemStack focus = this.f_97734_ != null && this.f_97734_.m_6657_() ? this.f_97734_.m_7993_() : this.player.m_21205_();
        if (!focus.m_41619_()) {
            g.m_280509_(hx + 22, ty + 22, hx + 72, ty + 66, 0xFF080909);
            // The pose changes between this pair of calls touch only the item drawn at 0,0. It
            // lands at hx+31, ty+28 at twice its size, so it spans 32 pixels inside the 50-wide
            // box.
            g.m_280168_().m_85836_();
            g.m_280168_().m_252880_(hx + 31, ty + 28, 0f);
            g.m_280168_().m_85841_(2, 2, 1);
            g.m_280480_(focus, 0, 0);
            g.m_280168_().m_85849_();
            int cy = ty + 72;
            g.m_280168_().m_85836_();
            g.m_280168_().m_252880_(hx + 8, cy, 0f);
            g.m_280168_().m_85841_(.8f, .8f, 1);
            // Wrapping uses width 92 in scaled units, but text is drawn at 0.8 scale. At most 3
            // lines are shown, each 10 scaled units (8 real pixels) apart.
            List<FormattedCharSequence> wrapped = this.f_96547_.m_92923_(focus.m_41786_(), 92);
            for (int line = 0; line < Math.min(3, wrapped.size()); line++) {
                g.m_280649_(this.f_96547_, wrapped.get(line), 0, line * 10, TEXT, false);
            }
            g.m_280168_().m_85849_();
            // This places the text just below the name lines. For example, two wrapped lines give
            // by = cy + 26.
            int by = cy + (Math.min(3, wrapped.size()) * 8 + 10);
            if (focus.m_41763_()) {
                g.m_280614_(this.f_96547_, Component.m_237115_("zalsatra.condition"), hx + 8, by, 0xFF9A9A90, false);
                // With m_41776_ at 250 and m_41773_ at 100, this gives 60, which takes the first
                // colour. The colour bands are above 50, above 20, and the rest.
                int dur = Math.round(100f * (focus.m_41776_() - focus.m_41773_()) / Math.max(1, focus.m_41776_()));
                g.m_280056_(this.f_96547_, dur + " %", hx + 8, by + 11, dur > 50 ? 0xFF7ED04A : dur > 20 ? 0xFFE0C030 : 0xFFE03020, false);
            } else if (focus.m_41614_()) {
                g.m_280614_(this.f_96547_, Component.m_237115_("zalsatra.provisions"), hx + 8, by, 0xFFC8A060, false);
            }
            g.m_280614_(this.f_96547_, Component.m_237110_("zalsatra.quantity", focus.m_41613_()), hx + 8, ty + 142, ORANGE, false);
        }
    }

    @Override
    protected void m_280003_(GuiGraphics g, int mx, int my) {
        // The superclass is not called, so this caption at 97,8 is the only text drawn here.
        g.m_280614_(this.f_96547_, Component.m_237115_("zalsatra.craft"), 97, 8, ORANGE, false);
    }

    /**
     * The value is right-aligned to end at x+80. Below it is an 80-by-5 bar whose fill is 80 times
     * part clamped to 0..1, so 0.5 fills 40. Fifteen dividers sit at 80*seg/16 using integer
     * division: 5, 10, and so on up to 75.
     */
    private void stat(GuiGraphics g, int x, int y, String label, String value, float part, int color) {
        g.m_280614_(this.f_96547_, Component.m_237115_(label), x, y, 0xFFA8A89C, false);
        g.m_280056_(this.f_96547_, value, x + 80 - this.f_96547_.m_92895_(value), y, ORANGE, false);
        int bx = x, by = y + 11, bw = 80;
        g.m_280509_(bx - 1, by - 1, bx + bw + 1, by + 6, 0xFF030303);
        g.m_280509_(bx, by, bx + bw, by + 5, 0xFF2E2E2E);
        int fw = (int) (bw * Mth.m_14036_(part, 0f, 1f));
        if (fw > 0) {
            g.m_280509_(bx, by, bx + fw, by + 5, color);
            g.m_280509_(bx, by, bx + fw, by + 1, 0x55FFFFFF);
        }
        for (int seg = 1; seg < 16; seg++) {
            g.m_280509_(bx + bw * seg / 16, by, bx + bw * seg / 16 + 1, by + 5, 0x66000000);
        }
    }
}
