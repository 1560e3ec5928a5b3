// Stand-in for Minecraft/Forge: see README.
package net.minecraft.world;

public enum Difficulty { PEACEFUL, EASY, NORMAL, HARD }
