// Stand-in for the game's AABB.
package net.minecraft.world.phys;

public record AABB(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {

    public AABB inflate(double by) {
        return new AABB(minX - by, minY - by, minZ - by, maxX + by, maxY + by, maxZ + by);
    }

    public boolean intersects(AABB other) {
        return minX < other.maxX && other.minX < maxX && minY < other.maxY && other.minY < maxY
                && minZ < other.maxZ && other.minZ < maxZ;
    }
}
