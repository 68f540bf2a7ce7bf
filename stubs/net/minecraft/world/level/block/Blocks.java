// Stand-in de l'hôte.
package net.minecraft.world.level.block;

public final class Blocks {
    public static final Block AIR = new Block("air", null), STONE = new Block("stone", null),
            DIRT = new Block("dirt", null), GRASS_BLOCK = new Block("grass_block", null),
            DIRT_PATH = new Block("dirt_path", null), FARMLAND = new Block("farmland", null),
            WHEAT = new CropBlock("wheat", CropBlock.AGE), CARROTS = new CropBlock("carrots", CropBlock.AGE),
            POTATOES = new CropBlock("potatoes", CropBlock.AGE), BEETROOTS = new BeetrootBlock("beetroots"),
            NETHER_WART = new NetherWartBlock("nether_wart");
}
