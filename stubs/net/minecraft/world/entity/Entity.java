// Stand-in for the game's Entity.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.phys.AABB;

public class Entity {

    private BlockPos pos = new BlockPos(0, 0, 0);
    private boolean alive = true;

    public void setPos(int x, int y, int z) { pos = new BlockPos(x, y, z); }
    public BlockPos blockPosition() { return pos; }

    /**
     * Always a unit cube; game entities have per-type sizes.
     */
    public AABB getBoundingBox() {
        return new AABB(pos.x(), pos.y(), pos.z(), pos.x() + 1, pos.y() + 1, pos.z() + 1);
    }

    public boolean isAlive() { return alive; }
    public void discard() { alive = false; }
}
