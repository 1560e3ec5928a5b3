// Stand-in for Minecraft/Forge: see README.
package net.minecraftforge.client.gui.overlay;

import net.minecraft.resources.ResourceLocation;

/**
 * Only two vanilla overlays exist here, whereas Forge lists every vanilla HUD element.
 */
public enum VanillaGuiOverlay {
    HOTBAR, EXPERIENCE_BAR;

    public ResourceLocation id() { return new ResourceLocation("minecraft", name().toLowerCase()); }
}
