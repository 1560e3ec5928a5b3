/*
 * Cancels the pre-render event for two vanilla overlays, matched by id, so neither is drawn while
 * every other overlay passes through untouched.
 */
package de.zalsatra;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;
import net.minecraftforge.client.gui.overlay.VanillaGuiOverlay;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

// Hides the vanilla hotbar + XP bar.
@Mod.EventBusSubscriber(modid = "zalsatra", bus = Mod.EventBusSubscriber.Bus.FORGE, value = Dist.CLIENT)
public class HotbarFade {
    @SubscribeEvent
    public static void pre(RenderGuiOverlayEvent.Pre e) {
        if (e.getOverlay().id().equals(VanillaGuiOverlay.HOTBAR.id())
                || e.getOverlay().id().equals(VanillaGuiOverlay.EXPERIENCE_BAR.id())) {
            e.setCanceled(true);
        }
    }
}
