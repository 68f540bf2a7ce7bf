// Stand-in de l'hôte.
package net.minecraft.world.level.block;

import java.util.Random;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class CropBlock extends Block implements BonemealableBlock {
    public static final Age AGE = new Age(7);

    public CropBlock(String id, Age age) { super(id, age); }
    public int getMaxAge() { return age.max(); }
    public int getAge(BlockState state) { return state.getValue(age); }
    /**
     * Accepts any age; Minecraft throws for values outside zero to max.
     */
    public BlockState getStateForAge(int newAge) { return new BlockState(this, newAge); }

    @Override
    public boolean isValidBonemealTarget(Level level, BlockPos pos, BlockState state) {
        return getAge(state) < getMaxAge();
    }

    // 2 à 5 stades de plus, sans dépasser l'âge max
    @Override
    public void performBonemeal(ServerLevel level, Random random, BlockPos pos, BlockState state) {
        level.setBlock(pos, getStateForAge(Math.min(getAge(state) + 2 + random.nextInt(4), getMaxAge())), 2);
    }
}
