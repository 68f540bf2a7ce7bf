// Stand-in de l'hôte.
package net.minecraft.world.item.enchantment;

public final class EnchantmentHelper {
    public static int getItemEnchantmentLevel(Object enchantment, net.minecraft.world.item.ItemStack stack) {
        return stack.enchantments.getOrDefault(enchantment, 0);
    }
}
