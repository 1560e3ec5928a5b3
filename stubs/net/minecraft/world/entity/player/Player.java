// Stand-in for Minecraft/Forge: see README.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
    private final Inventory inventory;
    private final FoodData food = new FoodData();
    public int f_36078_;

    public Player(Level level) { this(level, new Inventory()); }

    /**
     * Takes a ready Inventory, while Minecraft's Player builds its own and needs a position, angle
     * and profile.
     */
    public Player(Level level, Inventory inventory) {
        super(level);
        this.inventory = inventory;
    }

    public Inventory m_150109_() { return inventory; }
    public FoodData m_36324_() { return food; }

    @Override
    public ItemStack m_21205_() { return inventory.f_35977_ >= 0 && inventory.f_35977_ < 9 ? inventory.m_8020_(inventory.f_35977_) : ItemStack.f_41583_; }

    @Override
    public ItemStack m_21206_() { return inventory.f_35976_.get(0); }

    @Override
    public Iterable<ItemStack> m_6168_() { return inventory.f_35975_; }
}
