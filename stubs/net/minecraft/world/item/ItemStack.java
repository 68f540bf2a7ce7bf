// Stand-in de l'hôte.
package net.minecraft.world.item;

import java.util.*;

/**
 * Enchantments are a public map here, not data components.
 */
public class ItemStack {
    private final Item item;
    private int count;
    // Holder d'enchantement -> niveau
    public final Map<Object, Integer> enchantments = new HashMap<>();

    public ItemStack(Item item, int count) {
        this.item = item;
        this.count = count;
    }

    public Item getItem() { return item; }
    public boolean is(Item other) { return item == other; }
    public int getCount() { return count; }
    public void shrink(int amount) { count -= amount; }
}
