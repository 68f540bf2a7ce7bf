/*
 * Registers four server-side Fabric handlers that change farming with hoes and bone meal. A hoe
 * right-click tills the ground around the clicked block, and a bone-meal right-click on a crop
 * fertilises a 3x3 area. When a player holds a hoe, crops can only be broken once they are ripe.
 * After such a break the crop is replanted at age 0, and Fortune adds bonus drops. The handlers
 * share no state: each one reads the held stack and the world it is passed. getTillingSize sets
 * the tilling area.
 */
package com.dortaro.yeah;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;
import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.HoeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.block.BeetrootBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.BonemealableBlock;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.NetherWartBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

public class HoeYeah implements ModInitializer {

    /**
     * For UseBlockCallback, the first handler that returns something other than PASS ends the
     * chain. The tilling handler always passes, so the bone-meal handler and vanilla item use
     * still run after it.
     */
    @Override
    public void onInitialize() {

        // 1) Clic droit avec une hoe = travailler une zone autour du bloc visé
        UseBlockCallback.EVENT.register((player, world, hand, hitResult) -> {
            // On the client this returns PASS, so world edits happen only on the server.
            if (world.isClientSide()) {
                return InteractionResult.PASS;
            }
            if (!(hitResult instanceof BlockHitResult blockHit)) {
                return InteractionResult.PASS;
            }

            BlockPos center = blockHit.getBlockPos();
            // Uses whichever hand fired the event, whereas the break handlers read only the main
            // hand.
            ItemStack tool = player.getItemInHand(hand);

            if (!(tool.getItem() instanceof HoeItem)) {
                return InteractionResult.PASS;
            }

            // Taille de la zone selon le type de houe
            if (world instanceof ServerLevel) {
                int size = getTillingSize(tool.getItem());
                // A size of 0 means the hoe tills no area; only the vanilla single-block use
                // happens.
                if (size <= 0) {
                    return InteractionResult.PASS;
                }

                // For size 3 this gives -1..1, and for size 5 it gives -2..2. An even size would
                // be lopsided: 4 gives -1..2.
                int minR = -((size - 1) / 2);
                int maxR = size / 2;

                for (int dx = minR; dx <= maxR; dx++) {
                    for (int dz = minR; dz <= maxR; dz++) {
                        // The clicked block is skipped because the vanilla hoe use, which runs
                        // after PASS, tills it.
                        if (dx == 0 && dz == 0) {
                            continue;
                        }
                        // Only the clicked block's own Y level is scanned.
                        BlockPos pos = center.offset(dx, 0, dz);
                        BlockState state = world.getBlockState(pos);
                        Block block = state.getBlock();

                        // Only dirt, grass blocks and dirt paths are converted; any other ground
                        // in the area is left as it is.
                        if (!(block == Blocks.DIRT
                                || block == Blocks.GRASS_BLOCK
                                || block == Blocks.DIRT_PATH)) {
                            continue;
                        }

                        BlockState above = world.getBlockState(pos.above());
                        // The block above must be air, so a neighbour with a plant or block on top
                        // stays untilled.
                        if (above.isAir()) {
                            // Flag 3 combines the neighbour-update and client-sync flags, so the
                            // change is broadcast.
                            world.setBlock(pos, Blocks.FARMLAND.defaultBlockState(), 3);
                        }
                    }
                }

                return InteractionResult.PASS;
            }

            return InteractionResult.PASS;
        });

        // 2) Clic droit avec de la bone meal = bone meal zone autour d'une crop (9 os requis)
        UseBlockCallback.EVENT.register((player, world, hand, hitResult) -> {
            if (world.isClientSide()) {
                return InteractionResult.PASS;
            }
            if (!(hitResult instanceof BlockHitResult blockHit)) {
                return InteractionResult.PASS;
            }

            ItemStack stack = player.getItemInHand(hand);
            if (!stack.is(Items.BONE_MEAL)) {
                return InteractionResult.PASS;
            }

            BlockPos center = blockHit.getBlockPos();
            BlockState centerState = world.getBlockState(center);

            // Doit cliquer une crop
            if (!(centerState.getBlock() instanceof CropBlock)) {
                return InteractionResult.PASS;
            }

            if (world instanceof ServerLevel serverLevel) {

                // Besoin d'au moins 9 os dans la main
                if (stack.getCount() < 9) {
                    return InteractionResult.PASS;
                }

                int applied = 0;

                // 3x3 crops autour (dx,dz dans [-1,0,1])
                for (int dx = -1; dx <= 1; dx++) {
                    for (int dz = -1; dz <= 1; dz++) {

                        BlockPos pos = center.offset(dx, 0, dz);
                        BlockState state = world.getBlockState(pos);
                        Block block = state.getBlock();

                        // On ne fertilise que les blocs "bonemealable" (crops, grass, etc.)
                        if (block instanceof BonemealableBlock fert
                                && fert.isValidBonemealTarget(serverLevel, pos, state)) {

                            // Each valid block in the area gets exactly one application, so up to
                            // nine in total.
                            fert.performBonemeal(serverLevel, serverLevel.getRandom(), pos, state);
                            applied++;
                        }
                    }
                }

                // On consomme 9 os si au moins une crop a été fertilisée (et si pas en créa)
                if (applied > 0 && !player.getAbilities().instabuild) {
                    // The cost is a flat 9 whether 1 or 9 blocks grew. Creative players pay
                    // nothing.
                    stack.shrink(9);
                }

                // SUCCESS stops vanilla from spending another bone meal on the centre. PASS, when
                // nothing grew, hands control back to vanilla.
                return applied > 0 ? InteractionResult.SUCCESS : InteractionResult.PASS;
            }

            return InteractionResult.PASS;
        });

        // 3) Avant la casse : une houe ne casse que les crops mûres
        PlayerBlockBreakEvents.BEFORE.register((world, player, pos, state, blockEntity) -> {
            Block block = state.getBlock();
            // Only the main-hand item decides, so a hoe held in the off-hand never blocks a break.
            ItemStack tool = player.getMainHandItem();

            if (tool.getItem() instanceof HoeItem) {
                // Beetroot is tested before the general crop case; it uses its own age property,
                // which tops out at 3.
                if (block instanceof BeetrootBlock) {
                    if (state.getValue(BeetrootBlock.AGE) < 3) {
                        // Returning false cancels the break and the crop stays in place.
                        return false;
                    }
                } else if (block instanceof CropBlock crop) {
                    if (crop.getAge(state) < crop.getMaxAge()) {
                        return false;
                    }
                }

                // Nether wart (uniquement si AGE = 3)
                if (block == Blocks.NETHER_WART) {
                    if (state.getValue(NetherWartBlock.AGE) < 3) {
                        return false;
                    }
                }
            }

            // Autres casses : on laisse passer tranquillement
            return true;
        });

        // 4) Après la casse : replanter + Fortune appliquée comme tenu en main
        PlayerBlockBreakEvents.AFTER.register((world, player, pos, state, blockEntity) -> {
            if (world.isClientSide()) {
                return;
            }

            if (!(world instanceof ServerLevel serverLevel)) {
                return;
            }

            Block block = state.getBlock();
            ItemStack tool = player.getMainHandItem();

            // Seules les houes ont la magie
            if (!(tool.getItem() instanceof HoeItem)) {
                return;
            }

            // Reset de la plante
            if (block instanceof BeetrootBlock) {
                world.setBlock(pos, Blocks.BEETROOTS.defaultBlockState(), 3);
            } else if (block instanceof CropBlock crop) {
                // Any other CropBlock, such as a modded one, is replanted at age 0 too.
                world.setBlock(pos, crop.getStateForAge(0), 3);
            } else if (block == Blocks.NETHER_WART) {
                world.setBlock(pos, Blocks.NETHER_WART.defaultBlockState(), 3); // AGE par défaut = 0
            } else {
                // Any other block gets no replant and no bonus drop.
                return;
            }

            // FORTUNE
            var registry = world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT);
            var fortuneHolder = registry.getOrThrow(Enchantments.FORTUNE);
            int fortuneLevel = EnchantmentHelper.getItemEnchantmentLevel(fortuneHolder, tool);

            // Without Fortune, only the vanilla drops from the break remain.
            if (fortuneLevel <= 0) {
                return;
            }

            // Only these five crops get a bonus. Other CropBlocks are replanted but return here
            // without one.
            Item dropItem;
            if (block == Blocks.WHEAT) {
                dropItem = Items.WHEAT;
            } else if (block == Blocks.CARROTS) {
                dropItem = Items.CARROT;
            } else if (block == Blocks.POTATOES) {
                dropItem = Items.POTATO;
            } else if (block instanceof BeetrootBlock) {
                dropItem = Items.BEETROOT;
            } else if (block == Blocks.NETHER_WART) {
                dropItem = Items.NETHER_WART;
            } else {
                return; // Pas une crop qui nous intéresse
            }

            // Stack "bonus" (1 à level items en plus)
            int bonus = serverLevel.getRandom().nextInt(fortuneLevel) + 1;
            ItemStack bonusStack = new ItemStack(dropItem, bonus);

            // Drop du stack bonus au centre du bloc
            ItemEntity itemEntity = new ItemEntity(
                    serverLevel,
                    pos.getX() + 0.5,
                    pos.getY() + 0.5,
                    pos.getZ() + 0.5,
                    bonusStack
            );

            // This stack comes on top of the normal drops, not in their place.
            serverLevel.addFreshEntity(itemEntity);
        });
    }

    /**
     * The match is on the text of the item's string form. Anything containing diamond_hoe gets a
     * 3x3 area and anything containing netherite_hoe gets 5x5. Every other item gets 0, which
     * makes the tilling handler pass.
     */
    private int getTillingSize(Item item) {
        String id = item.toString();

        if (id.contains("diamond_hoe")) return 3;
        if (id.contains("netherite_hoe")) return 5;

        return 0; // Les autres houes n'ont pas de zone
    }
}
