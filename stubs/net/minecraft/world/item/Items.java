// Stand-in for the game's Items.
package net.minecraft.world.item;

public class Items {
    /**
     * Bare unregistered items, unlike the game's registry entries.
     */
    public static final Item AIR = new Item(), TORCH = new Item(), SOUL_TORCH = new Item(),
            LANTERN = new Item(), SOUL_LANTERN = new Item(), GLOWSTONE = new Item(), SEA_LANTERN = new Item(),
            JACK_O_LANTERN = new Item(), LAVA_BUCKET = new Item(), GLOW_BERRIES = new Item(), END_ROD = new Item();
}
