// Stand-in de l'hôte.
package net.minecraft.core.registries;

public final class Registries {
    /**
     * A plain string here; the game's constant is a ResourceKey.
     */
    public static final String ENCHANTMENT = "minecraft:enchantment";
}
