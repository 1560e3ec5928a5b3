// Stand-in for Minecraft/Forge: see README.
package net.minecraft.world.item;

import java.util.Objects;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;

public class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack(null, 0);
    private final Item item;
    private int count, damage;
    private CompoundTag tag;

    public ItemStack(Item item) { this(item, 1); }

    public ItemStack(Item item, int count) {
        this.item = item;
        this.count = count;
    }

    public Item item() { return item; }
    public boolean m_41619_() { return item == null || count <= 0; }
    public int m_41613_() { return m_41619_() ? 0 : count; }
    public void m_41764_(int count) { this.count = count; }
    public boolean m_41614_() { return !m_41619_() && item.edible; }
    public int m_41741_() { return m_41619_() ? 64 : item.maxStackSize; }
    public boolean m_41753_() { return m_41741_() > 1 && (!m_41763_() || damage == 0); }
    public boolean m_41763_() { return !m_41619_() && item.maxDamage > 0; }
    public int m_41773_() { return damage; }
    /**
     * Stored as a field, negatives kept; Minecraft clamps at zero and writes a Damage tag.
     */
    public void m_41721_(int damage) { this.damage = damage; }
    public int m_41776_() { return m_41619_() ? 0 : item.maxDamage; }
    public boolean m_41782_() { return tag != null; }
    public CompoundTag m_41783_() { return tag; }

    public CompoundTag m_41784_() {
        if (tag == null) tag = new CompoundTag();
        return tag;
    }

    public Component m_41786_() {
        Object name = tag == null ? null : tag.values.get("Name");
        return Component.m_237113_(name != null ? (String) name : m_41619_() ? "Air" : item.name());
    }

    /**
     * Stored as plain text under Name; Minecraft keeps JSON text in a display compound.
     */
    public void m_41714_(Component name) { m_41784_().values.put("Name", name.getString()); }

    public static boolean m_150942_(ItemStack a, ItemStack b) {
        return a.m_41619_() ? b.m_41619_() : !b.m_41619_() && a.item == b.item && Objects.equals(a.tag, b.tag);
    }
}
