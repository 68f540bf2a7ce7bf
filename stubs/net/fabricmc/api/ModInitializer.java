// Stand-in de l'hôte.
package net.fabricmc.api;

public interface ModInitializer {
    void onInitialize();
}
