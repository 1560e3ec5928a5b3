// Stand-in for Minecraft/Forge: see README.
package net.minecraft.client.gui.screens.worldselection;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public class SelectWorldScreen extends Screen {
    /**
     * The parent screen is ignored; Minecraft keeps it to return to.
     */
    public SelectWorldScreen(Screen last) { super(Component.m_237113_("Select World")); }
}
