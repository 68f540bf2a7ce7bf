// Stand-in de l'hôte.
package net.minecraft.world.level.block;

public class BeetrootBlock extends CropBlock {
    public static final Age AGE = new Age(3);

    public BeetrootBlock(String id) { super(id, AGE); }
}
