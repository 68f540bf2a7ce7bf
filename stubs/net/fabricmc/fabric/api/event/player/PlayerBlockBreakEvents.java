// Stand-in de l'hôte.
package net.fabricmc.fabric.api.event.player;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public final class PlayerBlockBreakEvents {
    // Un seul "non" annule la casse
    public static final Event<Before> BEFORE = new Event<>(listeners -> (w, p, pos, s, e) ->
            listeners.stream().allMatch(l -> l.beforeBlockBreak(w, p, pos, s, e)));
    public static final Event<After> AFTER = new Event<>(listeners -> (w, p, pos, s, e) ->
            listeners.forEach(l -> l.afterBlockBreak(w, p, pos, s, e)));

    public interface Before {
        /**
         * blockEntity is typed Object here; Fabric passes a BlockEntity or null.
         */
        boolean beforeBlockBreak(Level world, Player player, BlockPos pos, BlockState state, Object blockEntity);
    }

    public interface After {
        void afterBlockBreak(Level world, Player player, BlockPos pos, BlockState state, Object blockEntity);
    }
}
