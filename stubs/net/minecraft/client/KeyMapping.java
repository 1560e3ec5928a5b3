// Stand-in for Minecraft/Forge: see README.
package net.minecraft.client;

public class KeyMapping {
    public boolean down;

    public void m_7249_(boolean down) { this.down = down; }
}
