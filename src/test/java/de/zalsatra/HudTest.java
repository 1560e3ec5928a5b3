/*
 * Checks the mod's HUD in two ways: full frames read back pixel by pixel, and Host.hud(), which
 * records each string drawn. The tests cover the health bar fill, the missing vanilla hotbar and
 * XP bar colours, the stance word for each pose, drawing nothing under F1 or F3, and the weapon
 * panel text for each kind of held item.
 */
package de.zalsatra;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.image.BufferedImage;

import org.junit.jupiter.api.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

class HudTest {
    /** In a world the frame shows the mod's HUD, and no vanilla hotbar or XP bar. */
    @Test
    void frameShowsHudWithoutVanillaBars() throws Exception {
        Minecraft mc = Host.world();
        mc.f_91074_.health = 10;
        mc.render();
        // Half health fills 48 of the 96 px health bar, whose fill starts at x 42, y 455.
        assertEquals(0xFF9A0C10, Host.pixel(60, 456));
        // The fill ends at x 42 + 48 = 90, so x 100 lies in the empty part of the bar.
        assertNotEquals(0xFF9A0C10, Host.pixel(100, 456));
        BufferedImage img = mc.m_91385_().image;
        // Scans every pixel for the colours that the stub's vanilla hotbar and XP overlays paint;
        // finding none shows those overlays were not drawn.
        for (int p : img.getRGB(0, 0, img.getWidth(), img.getHeight(), null, 0, img.getWidth())) {
            assertNotEquals(0xFF8B8B8B, p, "vanilla hotbar");
            assertNotEquals(0xFF80FF20, p, "vanilla XP bar");
        }
        assertTrue(Host.hud().text.containsKey("STEHT"));
    }

    @Test
    void stanceFollowsThePose() throws Exception {
        LocalPlayer p = Host.world().f_91074_;
        p.sprinting = true;
        assertTrue(Host.hud().text.containsKey("RENNT"));
        // Sprinting stays on from here, so DUCKT shows that crouching outranks sprinting, and
        // LIEGT next shows that swimming outranks both.
        p.m_20260_(true);
        assertTrue(Host.hud().text.containsKey("DUCKT"));
        p.swimming = true;
        assertTrue(Host.hud().text.containsKey("LIEGT"));
        p.swimming = false;
        // Crawling without swimming also gives LIEGT.
        p.crawling = true;
        assertTrue(Host.hud().text.containsKey("LIEGT"));
    }

    @Test
    void nothingIsDrawnWithTheGuiHiddenOrTheDebugScreen() throws Exception {
        Minecraft mc = Host.world();
        mc.f_91066_.f_92062_ = true;
        assertTrue(Host.hud().text.isEmpty());
        mc.f_91066_.f_92062_ = false;
        mc.f_91066_.f_92063_ = true;
        assertTrue(Host.hud().text.isEmpty());
    }

    @Test
    void weaponPanelTextByItemKind() throws Exception {
        LocalPlayer p = Host.world().f_91074_;
        // Selects hotbar slot 4 while it is still empty, which shows "---".
        p.m_150109_().f_35977_ = 4;
        assertTrue(Host.hud().text.containsKey("---"));
        p.m_150109_().m_6836_(4, new ItemStack(Items.f_42410_, 5));
        // The 3 apples in slot 20 add to the 5 held, giving 5/8: the count in hand over the total
        // carried.
        p.m_150109_().m_6836_(20, new ItemStack(Items.f_42410_, 3));
        assertTrue(Host.hud().text.containsKey("5/8"));
        ItemStack pick = new ItemStack(Items.f_42385_);
        // Damage 50 on a 250-durability pickaxe leaves 200, shown as remaining over maximum.
        pick.m_41721_(50);
        p.m_150109_().m_6836_(4, pick);
        assertTrue(Host.hud().text.containsKey("200/250"));
        // An item with neither durability nor other stacks shows its count alone.
        p.m_150109_().m_6836_(4, new ItemStack(new Item("totem", 1, 0, false)));
        assertTrue(Host.hud().text.containsKey("1"));
    }
}
