// Stand-in for Minecraft/Forge: see README.
package net.minecraft.world.inventory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.ItemStack;

/** The player's menu: crafting result and 2x2 grid, armour, 27 + 9 inventory slots and the offhand. */
public class InventoryMenu {
    public final List<Slot> f_38839_ = new ArrayList<>();

    /**
     * Takes only the inventory, where Minecraft's constructor also takes an active flag and the
     * owning player.
     */
    public InventoryMenu(Inventory inv) {
        List<ItemStack> craft = new ArrayList<>(Collections.nCopies(5, ItemStack.f_41583_));
        f_38839_.add(new Slot(craft, 0, 154, 28));
        for (int i = 0; i < 4; i++) f_38839_.add(new Slot(craft, i + 1, 98 + i % 2 * 18, 18 + i / 2 * 18));
        for (int i = 0; i < 4; i++) f_38839_.add(new Slot(inv.f_35975_, 3 - i, 8, 8 + i * 18));
        for (int i = 9; i < 36; i++) f_38839_.add(new Slot(inv.f_35974_, i, 8 + i % 9 * 18, 84 + (i / 9 - 1) * 18));
        for (int i = 0; i < 9; i++) f_38839_.add(new Slot(inv.f_35974_, i, 8 + i * 18, 142));
        f_38839_.add(new Slot(inv.f_35976_, 0, 77, 62));
    }
}
