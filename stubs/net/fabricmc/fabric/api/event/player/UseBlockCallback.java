// Stand-in de l'hôte.
package net.fabricmc.fabric.api.event.player;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;

public interface UseBlockCallback {
    // Le premier résultat autre que PASS l'emporte
    Event<UseBlockCallback> EVENT = new Event<>(listeners -> (p, w, h, hit) -> listeners.stream()
            .map(l -> l.interact(p, w, h, hit)).filter(r -> r != InteractionResult.PASS)
            .findFirst().orElse(InteractionResult.PASS));

    InteractionResult interact(Player player, Level world, InteractionHand hand, BlockHitResult hitResult);
}
