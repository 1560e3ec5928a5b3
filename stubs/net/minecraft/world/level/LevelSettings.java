// Stand-in for Minecraft/Forge: see README.
package net.minecraft.world.level;

import net.minecraft.world.Difficulty;

public record LevelSettings(String name, GameType gameType, boolean hardcore, Difficulty difficulty, boolean allowCommands,
        GameRules gameRules, WorldDataConfiguration dataConfiguration) {
}
