// Stand-in for Minecraft/Forge: see README.
package net.minecraft.world.item;

public class Item {
    public final String id;
    public final int maxStackSize, maxDamage;
    public final boolean edible;

    /**
     * Takes the id and stats directly, unlike Minecraft's, which takes Properties.
     */
    public Item(String id, int maxStackSize, int maxDamage, boolean edible) {
        this.id = id;
        this.maxStackSize = maxStackSize;
        this.maxDamage = maxDamage;
        this.edible = edible;
    }

    /** "iron_pickaxe" is named "Iron Pickaxe". */
    public String name() {
        StringBuilder b = new StringBuilder();
        for (String w : id.split("_")) b.append(b.length() > 0 ? " " : "").append(Character.toUpperCase(w.charAt(0))).append(w.substring(1));
        return b.toString();
    }
}
