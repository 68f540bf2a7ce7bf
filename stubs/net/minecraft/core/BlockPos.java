// Stand-in de l'hôte.
package net.minecraft.core;

public record BlockPos(int getX, int getY, int getZ) {
    public BlockPos offset(int dx, int dy, int dz) { return new BlockPos(getX + dx, getY + dy, getZ + dz); }
    public BlockPos above() { return offset(0, 1, 0); }
}
