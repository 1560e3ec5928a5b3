// Stand-in for Minecraft/Forge: see README.
package net.minecraft.client.gui.components.events;

public interface GuiEventListener {
}
