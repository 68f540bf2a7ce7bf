// Stand-in de l'hôte.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class Level {
    private static final Registry REGISTRIES = new Registry(Map.of("minecraft:enchantment",
            new Registry(Map.of("minecraft:fortune", new Object()))));
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final boolean clientSide;

    public Level(boolean clientSide) { this.clientSide = clientSide; }
    public boolean isClientSide() { return clientSide; }
    public BlockState getBlockState(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState()); }
    /**
     * Ignores flags and returns nothing, unlike the game's setBlock, which returns a boolean.
     */
    public void setBlock(BlockPos pos, BlockState state, int flags) { blocks.put(pos, state); }
    public Registry registryAccess() { return REGISTRIES; }
}
