// Stand-in for Minecraft/Forge: see README.
package net.minecraft.world.entity;

import java.util.List;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class LivingEntity extends Entity {
    public float health = 20, maxHealth = 20;
    public int armor, swings;

    public LivingEntity(Level level) { super(level); }

    public float m_21223_() { return health; }
    public float m_21233_() { return maxHealth; }
    public int m_21230_() { return armor; }
    /**
     * Hands and armour are always empty here, unlike Minecraft, which returns the equipped items.
     */
    public ItemStack m_21205_() { return ItemStack.f_41583_; }
    public ItemStack m_21206_() { return ItemStack.f_41583_; }
    public void m_6674_(InteractionHand hand) { swings++; }
    public Iterable<ItemStack> m_6168_() { return List.of(); }
}
