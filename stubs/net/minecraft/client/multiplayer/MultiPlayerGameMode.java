// Stand-in for Minecraft/Forge: see README.
package net.minecraft.client.multiplayer;

import net.minecraft.world.level.GameType;

public class MultiPlayerGameMode {
    public GameType type;

    /**
     * Built from a GameType, unlike Minecraft's, which takes the client and its connection.
     */
    public MultiPlayerGameMode(GameType type) { this.type = type; }

    public boolean m_105290_() { return type == GameType.CREATIVE; }
}
