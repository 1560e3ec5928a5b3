// Stand-in for Minecraft/Forge: see README.
package net.minecraft.world.entity.item;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ItemEntity extends Entity {
    private final ItemStack stack;
    public int pickupDelay;

    public ItemEntity(Level level, double x, double y, double z, ItemStack stack) {
        super(level);
        this.x = x;
        this.y = y;
        this.z = z;
        // No starting motion is set; Minecraft gives a new item a small random push.
        this.stack = stack;
    }

    public ItemStack m_32055_() { return stack; }
    public void m_32010_(int ticks) { pickupDelay = ticks; }
}
