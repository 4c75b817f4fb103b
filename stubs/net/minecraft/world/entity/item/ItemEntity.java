// Stand-in for the game's ItemEntity.
package net.minecraft.world.entity.item;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;

public class ItemEntity extends Entity {

    private final ItemStack stack;

    /**
     * The game's constructor also takes level and position.
     */
    public ItemEntity(ItemStack stack) { this.stack = stack; }
    public ItemStack getItem() { return stack; }
}
