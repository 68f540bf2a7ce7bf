// Stand-in de l'hôte.
package net.minecraft.world.entity.item;

public record ItemEntity(Object level, double x, double y, double z, net.minecraft.world.item.ItemStack stack) {
}
