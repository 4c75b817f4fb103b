// Stand-in for the game's Blocks.
package net.minecraft.world.level.block;

public class Blocks {
    public static final Block AIR = new Block();
    public static final Block LIGHT = new Block();
    public static final Block STONE = new Block();
}
