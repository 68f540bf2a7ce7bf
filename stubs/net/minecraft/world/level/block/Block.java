// Stand-in de l'hôte.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockState;

public class Block {
    public record Age(int max) {
    }

    private final String id;
    public final Age age;

    public Block(String id, Age age) {
        this.id = "minecraft:" + id;
        this.age = age;
    }

    /**
     * New state each call; Minecraft caches it.
     */
    public BlockState defaultBlockState() { return new BlockState(this, 0); }
    @Override
    public String toString() { return id; }
}
