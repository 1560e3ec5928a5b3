// Stand-in for Minecraft/Forge: see README.
package net.minecraft.world.inventory;

import java.util.List;

import net.minecraft.world.item.ItemStack;

public class Slot {
    private final List<ItemStack> container;
    private final int index;
    public final int f_40220_, f_40221_;

    /**
     * Backed by a plain List rather than Minecraft's Container.
     */
    public Slot(List<ItemStack> container, int index, int x, int y) {
        this.container = container;
        this.index = index;
        f_40220_ = x;
        f_40221_ = y;
    }

    public ItemStack m_7993_() { return container.get(index); }
    public boolean m_6657_() { return !m_7993_().m_41619_(); }
}
