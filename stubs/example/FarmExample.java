// Exemple : joue l'hôte (entrypoint de fabric.mod.json, onInitialize(), événements).
package example;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.player.*;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

public class FarmExample {

    public static ModInitializer loadMain() throws Exception {
        String json = new String(FarmExample.class.getResourceAsStream("/fabric.mod.json").readAllBytes());
        // Takes the first quoted string after the first "main" key in the raw text, whereas Fabric
        // Loader parses the JSON and runs every listed main entrypoint.
        return (ModInitializer) Class.forName(json.split("\"main\"")[1].split("\"")[1]).getConstructor().newInstance();
    }

    public static void main(String[] args) throws Exception {
        loadMain().onInitialize();
        ServerLevel level = new ServerLevel(42);
        BlockPos dirt = new BlockPos(1, 0, 1), wheat = new BlockPos(0, 1, 0);
        level.setBlock(dirt, Blocks.DIRT.defaultBlockState(), 3);
        level.setBlock(wheat, Blocks.WHEAT.defaultBlockState(), 3);
        Player player = new Player(new ItemStack(Items.DIAMOND_HOE, 1)), farmer = new Player(new ItemStack(Items.BONE_MEAL, 12));
        var use = UseBlockCallback.EVENT.invoker();
        use.interact(player, level, InteractionHand.MAIN_HAND, new BlockHitResult(new BlockPos(0, 0, 0)));
        System.out.println("hoe beside dirt: " + level.getBlockState(dirt));
        System.out.println("bone meal: " + use.interact(farmer, level, InteractionHand.MAIN_HAND, new BlockHitResult(wheat))
                + ", " + level.getBlockState(wheat) + ", " + farmer.getMainHandItem().getCount() + " left");

        player.getMainHandItem().enchantments.put(level.registryAccess().lookupOrThrow("minecraft:enchantment")
                .getOrThrow("minecraft:fortune"), 3);
        for (int age : new int[] {3, 7}) {
            BlockPos pos = new BlockPos(age, 0, 9);
            BlockState state = new BlockState(Blocks.WHEAT, age);
            level.setBlock(pos, state, 3);
            if (PlayerBlockBreakEvents.BEFORE.invoker().beforeBlockBreak(level, player, pos, state, null)) {
                level.setBlock(pos, Blocks.AIR.defaultBlockState(), 3);
                PlayerBlockBreakEvents.AFTER.invoker().afterBlockBreak(level, player, pos, state, null);
            }
            System.out.println("break " + state + " with Fortune III, now " + level.getBlockState(pos));
        }
        level.entities.forEach(e -> System.out.println("dropped " + e.stack().getCount() + " " + e.stack().getItem()
                + " at " + e.x() + ", " + e.y() + ", " + e.z()));
    }
}
