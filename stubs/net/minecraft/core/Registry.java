// Stand-in de l'hôte.
package net.minecraft.core;

import java.util.*;

public record Registry(Map<String, Object> entries) {
    /**
     * Keys are plain strings here, not the game's ResourceKey.
     */
    public Registry lookupOrThrow(String key) { return (Registry) getOrThrow(key); }
    public Object getOrThrow(String key) { return Objects.requireNonNull(entries.get(key), key); }
}
