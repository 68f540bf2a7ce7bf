// Stand-in de l'hôte.
package net.minecraft.server.level;

import java.util.*;
import net.minecraft.world.entity.item.ItemEntity;

public class ServerLevel extends net.minecraft.world.level.Level {
    private final Random random;
    public final List<ItemEntity> entities = new ArrayList<>();

    public ServerLevel(long seed) {
        super(false);
        random = new Random(seed);
    }

    /**
     * Gives java.util.Random here, not the game's RandomSource.
     */
    public Random getRandom() { return random; }
    public void addFreshEntity(ItemEntity entity) { entities.add(entity); }
}
