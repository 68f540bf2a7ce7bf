// Stand-in de l'hôte.
package net.minecraft.world;

public enum InteractionResult { PASS, SUCCESS }
