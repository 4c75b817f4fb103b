// Stand-in for the game's ItemStack.
package net.minecraft.world.item;

public class ItemStack {

    public static final ItemStack EMPTY = new ItemStack(Items.AIR);

    private final Item item;

    /**
     * No count here; the game's stacks also hold a count.
     */
    public ItemStack(Item item) { this.item = item; }
    public Item getItem() { return item; }
}
