package com.example.lightaura;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class ServerLightHandler {

    // Light blocks we placed: BlockPos -> light level
    private final ConcurrentMap<BlockPos, Integer> lightBlocks = new ConcurrentHashMap<>();
    // Dropped item light sources: BlockPos -> ItemEntity
    private final ConcurrentMap<BlockPos, ItemEntity> droppedItemLights = new ConcurrentHashMap<>();
    // Held item light sources: Player -> BlockPos
    private final ConcurrentMap<Player, BlockPos> playerLights = new ConcurrentHashMap<>();

    // Items that emit light when held/dropped: Item -> light level
    private static final Map<Item, Integer> lightItems = new HashMap<>();
    private static final int DROPPED_ITEM_LIGHT_RADIUS = 32;

    static {
        lightItems.put(Items.TORCH, 16);
        lightItems.put(Items.SOUL_TORCH, 12);
        lightItems.put(Items.LANTERN, 18);
        lightItems.put(Items.SOUL_LANTERN, 12);
        lightItems.put(Items.GLOWSTONE, 18);
        lightItems.put(Items.SEA_LANTERN, 18);
        lightItems.put(Items.JACK_O_LANTERN, 18);
        lightItems.put(Items.LAVA_BUCKET, 18);
        lightItems.put(Items.GLOW_BERRIES, 10);
        lightItems.put(Items.END_ROD, 16);
    }

    @SubscribeEvent
    public void onWorldTick(TickEvent.LevelTickEvent event) {
        Level world = event.level;
        // LevelTickEvent fires per level in both phases; this work runs only server-side, once per
        // tick.
        if (world.isClientSide() || event.phase != TickEvent.Phase.END) return;

        // For each player, check main hand + offhand for any light-emitting item
        for (Player player : world.players()) {
            // Clear the light placed for this player last tick (we'll re-create if needed)
            clearPlayerLightSources(world, player);

            // Determine best light level from held items
            int lightLevel = Math.max(
                lightItems.getOrDefault(player.getMainHandItem().getItem(), 0),
                lightItems.getOrDefault(player.getOffhandItem().getItem(), 0)
            );

            if (lightLevel > 0) {
                BlockPos pos = player.blockPosition();
                placeLight(world, pos, lightLevel);
                playerLights.put(player, pos);
            }

            // Check dropped items nearby
            AABB searchBox = player.getBoundingBox().inflate(DROPPED_ITEM_LIGHT_RADIUS);
            // The box grows by 32 blocks each way around the player and keeps only entities
            // holding a listed item.
            List<ItemEntity> items = world.getEntitiesOfClass(ItemEntity.class, searchBox,
                    e -> lightItems.containsKey(e.getItem().getItem()));
            for (ItemEntity item : items) {
                BlockPos pos = item.blockPosition();
                // This cannot return null, because the filter above kept only listed items.
                int lvl = lightItems.get(item.getItem().getItem());
                placeLight(world, pos, lvl);
                // Keyed by block position, so a second item on the same block replaces the first
                // entry.
                droppedItemLights.put(pos, item);
            }
        }

        // Cleanup dropped items that are gone or no longer light sources
        cleanupDroppedItems(world);
    }

    private void placeLight(Level world, BlockPos pos, int level) {
        // only place into air or an existing light block
        if (!world.getBlockState(pos).isAir() && !world.getBlockState(pos).is(Blocks.LIGHT)) return;
        // if a light is already tracked here at the same or higher level, skip
        Integer prev = lightBlocks.get(pos);
        // Only a higher level re-places. The block always gets the default light state, and the
        // level lives only in the map.
        if (prev == null || prev < level) {
            // Flag 3 updates neighbours and sends the change to clients.
            world.setBlock(pos, Blocks.LIGHT.defaultBlockState(), 3);
            lightBlocks.put(pos, level);
        }
    }

    private void clearPlayerLightSources(Level world, Player player) {
        BlockPos placed = playerLights.remove(player);
        Set<BlockPos> toRemove = new HashSet<>();
        for (Map.Entry<BlockPos, Integer> entry : lightBlocks.entrySet()) {
            BlockPos pos = entry.getKey();
            if (pos.equals(placed)) {
                toRemove.add(pos);
            }
        }
        for (BlockPos pos : toRemove) {
            // The light is removed only if it is still a light block; the tracking entry is
            // dropped either way.
            if (world.getBlockState(pos).is(Blocks.LIGHT)) {
                world.setBlock(pos, Blocks.AIR.defaultBlockState(), 3);
            }
            lightBlocks.remove(pos);
        }
    }

    private void cleanupDroppedItems(Level world) {
        Set<BlockPos> toRemove = new HashSet<>();
        for (Map.Entry<BlockPos, ItemEntity> entry : droppedItemLights.entrySet()) {
            BlockPos pos = entry.getKey();
            ItemEntity item = entry.getValue();
            // The light goes when the entity is dead or has moved, or its stack is no longer listed.
            if (!item.isAlive() || !pos.equals(item.blockPosition())
                    || !lightItems.containsKey(item.getItem().getItem())) {
                toRemove.add(pos);
            }
        }
        for (BlockPos pos : toRemove) {
            if (world.getBlockState(pos).is(Blocks.LIGHT)) {
                world.setBlock(pos, Blocks.AIR.defaultBlockState(), 3);
            }
            droppedItemLights.remove(pos);
            // Also untracked here so a later placeLight at this spot is not skipped.
            lightBlocks.remove(pos);
        }
    }
}
