// Stand-in de l'hôte.
package net.minecraft.world;

public enum InteractionHand { MAIN_HAND, OFF_HAND }
