package net.minecraft.world.item;

// Stand-in for the game.
public class Items {
    /**
     * These are plain unregistered items, unlike the game's registry-backed entries.
     */
    public static final Item EMERALD = new Item(new Item.Properties());
    public static final Item DIAMOND = new Item(new Item.Properties());
}
