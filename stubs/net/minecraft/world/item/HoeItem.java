// Stand-in de l'hôte.
package net.minecraft.world.item;

public class HoeItem extends Item {
    public HoeItem(String id) { super(id); }
}
