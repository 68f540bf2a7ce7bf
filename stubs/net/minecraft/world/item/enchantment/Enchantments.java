// Stand-in de l'hôte.
package net.minecraft.world.item.enchantment;

public final class Enchantments {
    /**
     * A plain string here; the game's constant is a ResourceKey.
     */
    public static final String FORTUNE = "minecraft:fortune";
}
