// Stand-in for Minecraft/Forge: see README.
package net.minecraft.util;

/** One wrapped line of text. */
public record FormattedCharSequence(String text) {
}
