// Stand-in for Minecraft/Forge: see README.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public class Items {
    /**
     * Holds only these three items in a plain map, not Minecraft's full item registry.
     */
    public static final Map<ResourceLocation, Item> REGISTRY = new HashMap<>();
    public static final Item f_42410_ = register("apple", 64, 0, true);
    public static final Item f_42385_ = register("iron_pickaxe", 1, 250, false);

    static {
        register("iron_nugget", 64, 0, false);
    }

    private static Item register(String id, int maxStackSize, int maxDamage, boolean edible) {
        Item item = new Item(id, maxStackSize, maxDamage, edible);
        REGISTRY.put(new ResourceLocation("minecraft", id), item);
        return item;
    }
}
