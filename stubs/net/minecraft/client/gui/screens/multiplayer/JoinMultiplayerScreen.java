// Stand-in for Minecraft/Forge: see README.
package net.minecraft.client.gui.screens.multiplayer;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public class JoinMultiplayerScreen extends Screen {
    /**
     * The parent screen is ignored; Minecraft keeps it to return to.
     */
    public JoinMultiplayerScreen(Screen last) { super(Component.m_237113_("Play Multiplayer")); }
}
