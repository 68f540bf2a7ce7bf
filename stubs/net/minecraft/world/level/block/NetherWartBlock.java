// Stand-in de l'hôte.
package net.minecraft.world.level.block;

public class NetherWartBlock extends Block {
    public static final Age AGE = new Age(3);

    public NetherWartBlock(String id) { super(id, AGE); }
}
