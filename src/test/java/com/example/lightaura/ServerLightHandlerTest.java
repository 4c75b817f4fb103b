/*
 * Checks that ServerLightHandler, fed END-phase level ticks, puts light blocks where a player
 * holds a light item in either hand and where dropped light items lie near a player. It should
 * also move or clear those blocks as their sources move, vanish or are put away, and skip START
 * ticks, client levels and non-air spots. Each test starts from a server level holding one player
 * at the origin with a torch in the main hand.
 */
package com.example.lightaura;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent.LevelTickEvent;
import net.minecraftforge.event.TickEvent.Phase;
import org.junit.Test;

public class ServerLightHandlerTest {

    private final ServerLightHandler handler = new ServerLightHandler();
    private final Level level = new Level(false);
    private final Player player = new Player();

    {
        // JUnit 4 builds a new test instance for each test method, so this setup is redone every
        // time and the levels never carry over between tests.
        level.addEntity(player);
        player.setItemsInHands(new ItemStack(Items.TORCH), ItemStack.EMPTY);
    }

    private void tick(Phase phase, Level world) {
        handler.onWorldTick(new LevelTickEvent(phase, world));
    }

    private boolean lit(int x) {
        return level.getBlockState(new BlockPos(x, 0, 0)).is(Blocks.LIGHT);
    }

    private ItemEntity drop(int x) {
        ItemEntity item = new ItemEntity(new ItemStack(Items.GLOWSTONE));
        item.setPos(x, 0, 0);
        level.addEntity(item);
        return item;
    }

    @Test
    public void loadedModGetsTicksFromTheEventBus() throws Exception {
        // The assert passes only if the constructor registers the handler on the shared static
        // bus, since nothing here calls register.
        new LightAuraMod();
        MinecraftForge.EVENT_BUS.post(new LevelTickEvent(Phase.END, level));
        assertTrue(lit(0));
    }

    @Test
    public void heldLightFollowsThePlayerAndGoesWhenPutAway() {
        Player other = new Player();
        other.setPos(3, 0, 0);
        other.setItemsInHands(ItemStack.EMPTY, new ItemStack(Items.LANTERN));
        level.addEntity(other);
        tick(Phase.END, level);
        player.setPos(6, 0, 0);
        tick(Phase.END, level);
        // The offhand lantern at 3 counts as well, and the player's old spot at 0 must be cleared
        // once the player moves to 6.
        assertTrue(lit(6) && lit(3) && !lit(0));
        player.setItemsInHands(ItemStack.EMPTY, ItemStack.EMPTY);
        tick(Phase.END, level);
        assertFalse(lit(6));
    }

    @Test
    public void droppedLightWithin32BlocksOfAPlayer() {
        // With the player at 0, an item 32 blocks out should light and one 33 blocks the other way
        // should not.
        drop(32);
        drop(-33);
        tick(Phase.END, level);
        assertTrue(lit(32) && !lit(-33));
    }

    @Test
    public void droppedLightGoesWithTheItem() {
        ItemEntity item = drop(10);
        tick(Phase.END, level);
        item.setPos(11, 0, 0);
        tick(Phase.END, level);
        assertTrue(lit(11) && !lit(10));
        // A discarded entity fails isAlive, which the stub level filters out of its entity
        // queries.
        item.discard();
        tick(Phase.END, level);
        assertFalse(lit(11));
    }

    @Test
    public void startPhaseAndClientLevelsPlaceNothing() {
        tick(Phase.START, level);
        Level client = new Level(true);
        // The same player also joins the client level, so only the client-side check can stop
        // placement there.
        client.addEntity(player);
        tick(Phase.END, client);
        assertFalse(lit(0) || client.getBlockState(new BlockPos(0, 0, 0)).is(Blocks.LIGHT));
    }

    @Test
    public void lightGoesOnlyIntoAir() {
        level.setBlock(new BlockPos(0, 0, 0), Blocks.STONE.defaultBlockState(), 3);
        tick(Phase.END, level);
        assertTrue(level.getBlockState(new BlockPos(0, 0, 0)).is(Blocks.STONE));
    }
}
