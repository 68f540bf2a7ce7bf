// Stand-in de l'hôte.
package net.minecraft.world.item;

public final class Items {
    public static final Item AIR = new Item("air"), BONE_MEAL = new Item("bone_meal"), WHEAT = new Item("wheat"),
            CARROT = new Item("carrot"), POTATO = new Item("potato"), BEETROOT = new Item("beetroot"),
            NETHER_WART = new Item("nether_wart"), DIAMOND_HOE = new HoeItem("diamond_hoe"),
            NETHERITE_HOE = new HoeItem("netherite_hoe"), IRON_HOE = new HoeItem("iron_hoe");
}
