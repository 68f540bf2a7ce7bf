// Stand-in de l'hôte.
package net.minecraft.world.phys;

public record BlockHitResult(net.minecraft.core.BlockPos getBlockPos) {
}
