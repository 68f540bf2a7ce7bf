// Stand-in de l'hôte.
package net.minecraft.world.entity.player;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.*;

public class Player {
    public static class Abilities {
        public boolean instabuild;
    }

    private final Abilities abilities = new Abilities();
    /**
     * The off hand always holds an empty stack here.
     */
    private final ItemStack mainHand, offHand = new ItemStack(Items.AIR, 0);

    public Player(ItemStack mainHand) { this.mainHand = mainHand; }
    public ItemStack getItemInHand(InteractionHand hand) { return hand == InteractionHand.MAIN_HAND ? mainHand : offHand; }
    public ItemStack getMainHandItem() { return mainHand; }
    public Abilities getAbilities() { return abilities; }
}
