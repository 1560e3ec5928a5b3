/*
 * These client-side handlers swap the title and inventory screens for the mod's own screens as
 * they open. They also recolour the text of every widget on every screen each frame, just before
 * rendering.
 */
package de.zalsatra;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.gui.screens.TitleScreen;
import net.minecraft.client.gui.screens.inventory.InventoryScreen;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "zalsatra", bus = Mod.EventBusSubscriber.Bus.FORGE, value = Dist.CLIENT)
public class ZoneScreens {

    @SubscribeEvent
    public static void open(ScreenEvent.Opening event) {
        if (event.getNewScreen() == null) {
            return;
        }
        // The exact class comparison lets subclasses of these screens open unchanged.
        if (event.getNewScreen().getClass() == TitleScreen.class) {
            event.setNewScreen(new ZoneTitleScreen());
        }
        if (event.getNewScreen().getClass() == InventoryScreen.class) {
            Minecraft mc = Minecraft.m_91087_();
            // The vanilla inventory stays whenever either client field is null or m_105290_ is
            // true.
            if (mc.f_91074_ != null && mc.f_91072_ != null && !mc.f_91072_.m_105290_()) {
                event.setNewScreen(new ZoneInventoryScreen(mc.f_91074_));
            }
        }
    }

    @SubscribeEvent
    public static void style(ScreenEvent.Render.Pre event) {
        for (GuiEventListener widget : event.getScreen().m_6702_()) {
            if (widget instanceof AbstractWidget b) {
                // This applies to every AbstractWidget on any screen: one colour while the mouse
                // is over it, another otherwise.
                b.setFGColor(b.m_5953_(event.getMouseX(), event.getMouseY()) ? 0xFFFFDA8A : 0xFFE0CEAA);
            }
        }
    }
}
