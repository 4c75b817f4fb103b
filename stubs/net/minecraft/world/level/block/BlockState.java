// Stand-in for the game's BlockState.
package net.minecraft.world.level.block;

public record BlockState(Block block) {

    public boolean is(Block other) { return block == other; }
    public boolean isAir() { return block == Blocks.AIR; }
}
