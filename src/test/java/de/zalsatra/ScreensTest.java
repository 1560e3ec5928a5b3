/*
 * Checks the mod's replacement screens through the stub client: the title screen that takes
 * TitleScreen's place, with its five buttons and hover colours, and the inventory screen's side
 * panels, item description and condition colours. It also checks that creative mode keeps the
 * stock inventory and that a narrow window drops the side panels. Buttons are pressed by sending a
 * mouse click to the open screen, and drawn text is read back through Host.Recorder.
 */
package de.zalsatra;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.screens.OptionsScreen;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.TitleScreen;
import net.minecraft.client.gui.screens.inventory.InventoryScreen;
import net.minecraft.client.gui.screens.multiplayer.JoinMultiplayerScreen;
import net.minecraft.client.gui.screens.worldselection.SelectWorldScreen;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.GameType;
import net.minecraftforge.client.gui.ModListScreen;

class ScreensTest {
    /**
     * Casts every child of the screen to a widget, so a child that is not a widget would fail the
     * cast.
     */
    private static List<AbstractWidget> buttons(Screen s) { return s.m_6702_().stream().map(AbstractWidget.class::cast).toList(); }

    /**
     * A left click one pixel inside the button's top-left corner.
     */
    private static void click(Minecraft mc, AbstractWidget b) { mc.f_91080_.m_6375_(b.x + 1, b.y + 1, 0); }

    /** The launcher opens the mod's title screen; each of its five buttons opens its screen, quit stops. */
    @Test
    void titleScreenButtonsOpenTheirScreens() throws Exception {
        Minecraft mc = Host.mc();
        Class<?>[] opens = { SelectWorldScreen.class, JoinMultiplayerScreen.class, OptionsScreen.class, ModListScreen.class };
        for (int i = 0; i < 4; i++) {
            // Opening the vanilla TitleScreen goes through ScreenEvent.Opening, so getting
            // ZoneTitleScreen proves the mod swapped it. The title screen is reopened each round
            // because the previous click left it.
            mc.m_91152_(new TitleScreen());
            assertInstanceOf(ZoneTitleScreen.class, mc.f_91080_);
            assertEquals(5, buttons(mc.f_91080_).size());
            click(mc, buttons(mc.f_91080_).get(i));
            assertInstanceOf(opens[i], mc.f_91080_);
        }
        mc.m_91152_(new TitleScreen());
        Screen title = mc.f_91080_;
        // 256 is the GLFW Escape key; it is not consumed, and the title screen stays open.
        assertFalse(title.m_7933_(256, 0, 0));
        assertSame(title, mc.f_91080_);
        click(mc, buttons(title).get(4));
        // The fifth button stops the shared client.
        assertFalse(mc.isRunning());
    }

    @Test
    void hoverColourFollowsTheMouse() throws Exception {
        Minecraft mc = Host.mc();
        mc.m_91152_(new TitleScreen());
        AbstractWidget first = buttons(mc.f_91080_).get(0), second = buttons(mc.f_91080_).get(1);
        mc.mouseX = first.x + 1;
        mc.mouseY = first.y + 1;
        // The colours are checked after each render: 0xFFFFDA8A marks the hovered button and
        // 0xFFE0CEAA the others.
        mc.render();
        assertEquals(0xFFFFDA8A, first.getFGColor());
        assertEquals(0xFFE0CEAA, second.getFGColor());
        mc.mouseY = second.y + 1;
        mc.render();
        assertEquals(0xFFE0CEAA, first.getFGColor());
        assertEquals(0xFFFFDA8A, second.getFGColor());
    }

    /** The mod's inventory: side panels, and the hovered slot's item, else the held one, described. */
    @Test
    void inventoryScreenDescribesTheItem() throws Exception {
        Minecraft mc = Host.world();
        ItemStack pick = new ItemStack(Items.f_42385_);
        mc.f_91074_.m_150109_().m_6836_(0, pick);
        mc.f_91074_.m_150109_().m_6836_(9, new ItemStack(Items.f_42410_, 5));
        mc.m_91152_(new InventoryScreen(mc.f_91074_));
        InventoryScreen s = assertInstanceOf(ZoneInventoryScreen.class, mc.f_91080_);
        Host.Recorder g = new Host.Recorder();
        // The mouse at (0, 0) hovers no slot, so the held pickaxe in slot 0 is described.
        s.m_88315_(g, 0, 0, 0);
        for (String t : new String[] { "Parameters", "Health", "Food", "Armor", "Level 0", "Description", "Crafting", "Iron Pickaxe", "Condition", "Quantity: 1" }) {
            assertTrue(g.text.containsKey(t), t);
        }
        // A new pickaxe is at 100 % and drawn green.
        assertEquals(0xFF7ED04A, g.text.get("100 %"));
        g = new Host.Recorder();
        // This mouse position hovers the slot holding the main-inventory stack at index 9, the
        // apples, so the description switches to them.
        s.m_88315_(g, s.f_97735_ + 10, s.f_97736_ + 86, 0);
        assertEquals(9, mc.f_91074_.m_150109_().f_35974_.indexOf(s.f_97734_.m_7993_()));
        assertTrue(g.text.containsKey("Apple") && g.text.containsKey("Provisions") && g.text.containsKey("Quantity: 5"));
    }

    @Test
    void conditionColourByDurability() throws Exception {
        Minecraft mc = Host.world();
        ItemStack pick = new ItemStack(Items.f_42385_);
        mc.f_91074_.m_150109_().m_6836_(0, pick);
        mc.m_91152_(new InventoryScreen(mc.f_91074_));
        // Worked: damage 122 leaves 128 of 250, 51 %, green; 124 leaves 50 %, yellow; 198 leaves
        // 21 %, still yellow; 199 leaves 20 %, red.
        int[][] cases = { { 122, 0xFF7ED04A }, { 124, 0xFFE0C030 }, { 198, 0xFFE0C030 }, { 199, 0xFFE03020 } };
        for (int[] c : cases) {
            pick.m_41721_(c[0]);
            Host.Recorder g = new Host.Recorder();
            mc.f_91080_.m_88315_(g, 0, 0, 0);
            // The lookup key is the rounded remaining percentage followed by " %".
            assertEquals(c[1], g.text.get(Math.round(100f * (250 - c[0]) / 250) + " %"), "damage " + c[0]);
        }
    }

    @Test
    void creativeKeepsTheStockInventoryAndANarrowScreenHasNoSidePanels() throws Exception {
        Minecraft mc = Host.world();
        mc.f_91072_.type = GameType.CREATIVE;
        mc.m_91152_(new InventoryScreen(mc.f_91074_));
        // Requires the exact stock class in creative mode, not a subclass.
        assertSame(InventoryScreen.class, mc.f_91080_.getClass());

        ZoneInventoryScreen s = new ZoneInventoryScreen(mc.f_91074_);
        // At 387 px wide the crafting area is still drawn but the Parameters panel is not.
        s.m_6575_(mc, 387, 300);
        Host.Recorder g = new Host.Recorder();
        s.m_88315_(g, 0, 0, 0);
        assertTrue(g.text.containsKey("Crafting"));
        assertFalse(g.text.containsKey("Parameters"));
    }
}
