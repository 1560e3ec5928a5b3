// Stand-in for Minecraft/Forge: see README.
package net.minecraftforge.registries;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;

/**
 * Only the item registry exists here, backed directly by the map in Items.
 */
public class ForgeRegistries {
    public static final IForgeRegistry<Item> ITEMS = new IForgeRegistry<>(Items.REGISTRY);
}
