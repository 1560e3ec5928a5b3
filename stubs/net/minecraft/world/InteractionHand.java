// Stand-in for Minecraft/Forge: see README.
package net.minecraft.world;

public enum InteractionHand { MAIN_HAND, OFF_HAND }
