// Stand-in for Minecraft/Forge: see README.
package net.minecraft.world;

public enum InteractionResult { SUCCESS, PASS }
