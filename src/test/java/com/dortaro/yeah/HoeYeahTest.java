/*
 * Fires the static use-block and block-break events on small in-memory levels to check a Fabric
 * mod entrypoint named in fabric.mod.json. The entrypoint is initialized once, which registers its
 * listeners on those shared events for every test. The use tests cover area tilling per hoe and
 * bone meal spread over a 3x3 wheat patch. The break tests cover hoes refusing immature crops and,
 * after a mature break, replanting at age 0 with a Fortune-scaled drop.
 */
package com.dortaro.yeah;

import static org.junit.jupiter.api.Assertions.*;

import example.FarmExample;
import net.fabricmc.fabric.api.event.player.*;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import org.junit.jupiter.api.*;

class HoeYeahTest {
    static final BlockPos O = new BlockPos(0, 0, 0);
    /**
     * Nether wart is not a CropBlock here, and the last entry has its own Age with a max of 1;
     * only the first three are broken in the replant test.
     */
    static final Block[] CROPS = {Blocks.WHEAT, Blocks.BEETROOTS, Blocks.NETHER_WART, new CropBlock("torchflower_crop", new Block.Age(1))};

    @BeforeAll
    static void start() throws Exception {
        // The events are static, so this one registration serves every test.
        FarmExample.loadMain().onInitialize();
    }

    @Test
    void fabricModJsonNamesTheInitializer() throws Exception {
        assertInstanceOf(HoeYeah.class, FarmExample.loadMain());
    }

    @Test
    void hoesTillTheirAreaOnTheServerOnly() {
        Item[] hoes = {Items.DIAMOND_HOE, Items.NETHERITE_HOE, Items.IRON_HOE, Items.DIAMOND_HOE};
        // Radius tilled around the click for each hoe; the fourth run repeats the diamond hoe on a
        // client-side level and expects nothing to be tilled.
        int[] reach = {1, 2, 0, 0};
        for (int h = 0; h < 4; h++) {
            // 5x5 mêlé, monde client au 4e tour ; (1,1) en pierre et (-1,-1) couvert restent, comme le centre
            Level level = h == 3 ? new Level(true) : new ServerLevel(1);
            for (int i = 0; i < 25; i++) {
                level.setBlock(at(i, 5), new Block[] {Blocks.DIRT, Blocks.GRASS_BLOCK, Blocks.DIRT_PATH}[i % 3].defaultBlockState(), 3);
            }
            level.setBlock(new BlockPos(1, 0, 1), Blocks.STONE.defaultBlockState(), 3);
            level.setBlock(new BlockPos(-1, 1, -1), Blocks.STONE.defaultBlockState(), 3);
            // The result is PASS even when the area is tilled, so later handlers still get the
            // click.
            assertEquals(InteractionResult.PASS, use(level, new Player(new ItemStack(hoes[h], 1)), O));
            for (int i = 0; i < 25; i++) {
                BlockPos p = at(i, 5);
                // Reach 1 covers indices 6, 7, 8, 11, 12, 13, 16, 17 and 18; removing 6, 12 and 18
                // leaves 6 farmland blocks, and reach 2 leaves 22.
                boolean tilled = Math.max(Math.abs(p.getX()), Math.abs(p.getZ())) <= reach[h] && i != 6 && i != 12 && i != 18;
                assertEquals(tilled, level.getBlockState(p).getBlock() == Blocks.FARMLAND);
            }
        }
    }

    @Test
    void boneMealGrowsTheCropsAroundForNine() {
        // âge, os, z du clic, créatif, os restants, pousse
        int[][] cases = {{0, 12, 0, 0, 3, 1}, {0, 9, 0, 1, 9, 1}, {0, 8, 0, 0, 8, 0}, {0, 12, 2, 0, 12, 0}, {7, 12, 0, 0, 12, 0}};
        for (int[] c : cases) {
            ServerLevel level = new ServerLevel(5);
            for (int i = 0; i < 9; i++) {
                level.setBlock(at(i, 3), new BlockState(Blocks.WHEAT, c[0]), 3);
            }
            Player player = new Player(new ItemStack(Items.BONE_MEAL, c[1]));
            player.getAbilities().instabuild = c[3] == 1;
            assertEquals(InteractionResult.values()[c[5]], use(level, player, new BlockPos(0, 0, c[2])));
            assertEquals(c[4], player.getMainHandItem().getCount());
            for (int i = 0; i < 9; i++) {
                // The stub crop gains at least two stages per feeding, so a fed crop always ends
                // above its starting age.
                assertEquals(c[5] == 1, level.getBlockState(at(i, 3)).age() > c[0]);
            }
        }
    }

    @Test
    void hoeCannotBreakImmatureCrops() {
        for (Block crop : CROPS) {
            assertFalse(before(Items.IRON_HOE, new BlockState(crop, crop.age.max() - 1)));
            assertTrue(before(Items.IRON_HOE, new BlockState(crop, crop.age.max())));
        }
        assertTrue(before(Items.BONE_MEAL, new BlockState(Blocks.WHEAT, 0)));
    }

    @Test
    void hoeReplantsAndFortuneDropsOneToLevelMore() {
        Item[] drops = {Items.WHEAT, Items.BEETROOT, Items.NETHER_WART};
        for (int i = 0; i < 3; i++) {
            // Seeding the level with the Fortune level makes the drop count repeatable.
            ServerLevel level = after(Items.DIAMOND_HOE, CROPS[i], 3);
            assertEquals(new BlockState(CROPS[i], 0), level.getBlockState(O));
            var drop = level.entities.get(0);
            assertEquals(1, level.entities.size());
            assertTrue(drop.stack().is(drops[i]) && drop.stack().getCount() >= 1 && drop.stack().getCount() <= 3);
            assertEquals(1.5, drop.x() + drop.y() + drop.z());
        }
        // With Fortune 0 nothing drops; a bone meal break leaves O as air, since after() never
        // places a block there.
        assertTrue(after(Items.IRON_HOE, Blocks.WHEAT, 0).entities.isEmpty());
        assertTrue(after(Items.BONE_MEAL, Blocks.WHEAT, 3).getBlockState(O).isAir());
    }

    static BlockPos at(int i, int side) {
        // Row-major index on a grid centred on O: i=18 with side 5 gives x=1 and z=1.
        return new BlockPos(i % side - side / 2, 0, i / side - side / 2);
    }

    static InteractionResult use(Level level, Player player, BlockPos pos) {
        return UseBlockCallback.EVENT.invoker().interact(player, level, InteractionHand.MAIN_HAND, new BlockHitResult(pos));
    }

    static boolean before(Item held, BlockState state) {
        return PlayerBlockBreakEvents.BEFORE.invoker().beforeBlockBreak(new ServerLevel(0), new Player(new ItemStack(held, 1)), O, state, null);
    }

    // Casse une crop mûre en O avec Fortune au niveau donné
    static ServerLevel after(Item held, Block crop, int fortune) {
        ServerLevel level = new ServerLevel(fortune);
        ItemStack tool = new ItemStack(held, 1);
        // Level's registry is static, so this Object is the same fortune key that every level
        // returns.
        tool.enchantments.put(level.registryAccess().lookupOrThrow("minecraft:enchantment").getOrThrow("minecraft:fortune"), fortune);
        // O is never set, so it reads as air, as it would after a real break.
        PlayerBlockBreakEvents.AFTER.invoker().afterBlockBreak(level, new Player(tool), O, new BlockState(crop, crop.age.max()), null);
        return level;
    }
}
