// Stand-in for Minecraft/Forge: see README.
package net.minecraftforge.registries;

import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public class IForgeRegistry<V> {
    private final Map<ResourceLocation, V> entries;

    public IForgeRegistry(Map<ResourceLocation, V> entries) { this.entries = entries; }

    /**
     * An unknown key gives null from the map here, whereas Forge's item registry falls back to
     * air.
     */
    public V getValue(ResourceLocation key) { return entries.get(key); }
}
