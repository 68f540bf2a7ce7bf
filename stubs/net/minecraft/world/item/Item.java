// Stand-in de l'hôte.
package net.minecraft.world.item;

public class Item {
    private final String id;

    public Item(String id) { this.id = "minecraft:" + id; }

    @Override
    public String toString() { return id; }
}
