// Stand-in de l'hôte.
package net.minecraft.world.level.block;

import java.util.Random;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Lacks the game's isBonemealSuccess method.
 */
public interface BonemealableBlock {
    boolean isValidBonemealTarget(Level level, BlockPos pos, BlockState state);

    void performBonemeal(ServerLevel level, Random random, BlockPos pos, BlockState state);
}
