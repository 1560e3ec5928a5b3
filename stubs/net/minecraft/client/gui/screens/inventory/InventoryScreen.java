// Stand-in for Minecraft/Forge: see README.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.recipebook.RecipeBookComponent;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.InventoryMenu;
import net.minecraft.world.inventory.Slot;

/** The player's inventory: a 176x166 frame centred on the screen over the menu's slots. */
public class InventoryScreen extends Screen {
    public int f_97735_, f_97736_, f_97726_ = 176, f_97727_ = 166;
    public final InventoryMenu f_97732_;
    public Slot f_97734_;
    private final Player player;
    private final RecipeBookComponent recipeBook = new RecipeBookComponent();

    public InventoryScreen(Player player) {
        super(Component.m_237113_("Inventory"));
        this.player = player;
        // Builds its own menu, unlike Minecraft, which reuses the player's inventoryMenu.
        f_97732_ = new InventoryMenu(player.m_150109_());
    }

    @Override
    protected void m_7856_() {
        // Only centres the frame; Minecraft's init also switches to the creative inventory in
        // creative mode and shifts the frame for an open recipe book.
        f_97735_ = (f_96543_ - f_97726_) / 2;
        f_97736_ = (f_96544_ - f_97727_) / 2;
    }

    /** The slot under the mouse becomes the hovered one; then background, widgets, items and labels. */
    @Override
    public void m_88315_(GuiGraphics g, int mx, int my, float pt) {
        f_97734_ = null;
        for (Slot s : f_97732_.f_38839_) {
            int x = mx - f_97735_ - s.f_40220_, y = my - f_97736_ - s.f_40221_;
            if (x >= -1 && x < 17 && y >= -1 && y < 17) f_97734_ = s;
        }
        m_7286_(g, pt, mx, my);
        super.m_88315_(g, mx, my, pt);
        g.m_280168_().m_85836_();
        g.m_280168_().m_252880_(f_97735_, f_97736_, 0);
        for (Slot s : f_97732_.f_38839_) g.m_280480_(s.m_7993_(), s.f_40220_, s.f_40221_);
        if (f_97734_ != null) g.m_280509_(f_97734_.f_40220_, f_97734_.f_40221_, f_97734_.f_40220_ + 16, f_97734_.f_40221_ + 16, 0x80FFFFFF);
        m_280003_(g, mx, my);
        g.m_280168_().m_85849_();
    }

    protected void m_7286_(GuiGraphics g, float pt, int mx, int my) {
        g.m_280509_(f_97735_, f_97736_, f_97735_ + f_97726_, f_97736_ + f_97727_, 0xFFC6C6C6);
        for (Slot s : f_97732_.f_38839_) {
            g.m_280509_(f_97735_ + s.f_40220_ - 1, f_97736_ + s.f_40221_ - 1, f_97735_ + s.f_40220_ + 17, f_97736_ + s.f_40221_ + 17, 0xFF8B8B8B);
        }
        m_274545_(g, f_97735_ + 51, f_97736_ + 75, 30, f_97735_ + 51 - mx, f_97736_ + 25 - my, player);
    }

    protected void m_280003_(GuiGraphics g, int mx, int my) { g.m_280614_(f_96547_, Component.m_237113_("Crafting"), 97, 8, 0xFF404040, false); }

    public RecipeBookComponent m_5564_() { return recipeBook; }

    /** The entity as a plain figure, scale * 1.8 high, its feet at (x, y). */
    public static void m_274545_(GuiGraphics g, int x, int y, int scale, float mx, float my, LivingEntity entity) {
        // The mouse offsets are ignored; Minecraft draws the entity's model turned toward the
        // mouse.
        int w = scale / 4;
        g.m_280509_(x - w, y - scale * 9 / 5, x + w, y - scale * 3 / 2, 0xFFC8A078);
        g.m_280509_(x - w, y - scale * 3 / 2, x + w, y - scale * 3 / 4, 0xFF3C7CC8);
        g.m_280509_(x - w, y - scale * 3 / 4, x + w, y, 0xFF2E3A8C);
    }
}
