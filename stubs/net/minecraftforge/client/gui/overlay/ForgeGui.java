// Stand-in for Minecraft/Forge: see README.
package net.minecraftforge.client.gui.overlay;

/** The in-game GUI that overlays draw for; nothing of it is used here. */
public class ForgeGui {
}
