// Stand-in de l'hôte.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.*;

public record BlockState(Block getBlock, int age) {
    public boolean isAir() { return getBlock == Blocks.AIR; }

    // Comme l'hôte : une propriété que le bloc n'a pas lève une exception
    public int getValue(Block.Age property) {
        if (property != getBlock.age) {
            throw new IllegalArgumentException(getBlock + " " + property);
        }
        return age;
    }
}
