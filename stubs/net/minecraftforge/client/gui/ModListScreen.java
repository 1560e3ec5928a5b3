// Stand-in for Minecraft/Forge: see README.
package net.minecraftforge.client.gui;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

/**
 * The previous screen passed in is ignored, so nothing here returns to it, unlike Forge's mod list
 * screen.
 */
public class ModListScreen extends Screen {
    public ModListScreen(Screen last) { super(Component.m_237113_("Mods")); }
}
