// Stand-in for Minecraft/Forge: see README.
package net.minecraft.client.gui.screens;

import net.minecraft.client.Options;
import net.minecraft.network.chat.Component;

public class OptionsScreen extends Screen {
    /**
     * Both arguments are ignored here; Minecraft keeps them as the parent screen and the options.
     */
    public OptionsScreen(Screen last, Options options) { super(Component.m_237113_("Options")); }
}
