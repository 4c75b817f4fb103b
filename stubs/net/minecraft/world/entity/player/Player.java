// Stand-in for the game's Player.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;

public class Player extends Entity {

    private ItemStack mainHand = ItemStack.EMPTY;
    private ItemStack offhand = ItemStack.EMPTY;

    public ItemStack getMainHandItem() { return mainHand; }
    public ItemStack getOffhandItem() { return offhand; }

    /**
     * Stub-only setter; the game sets each hand separately.
     */
    public void setItemsInHands(ItemStack mainHand, ItemStack offhand) {
        this.mainHand = mainHand;
        this.offhand = offhand;
    }
}
