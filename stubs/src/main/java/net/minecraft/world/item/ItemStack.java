package net.minecraft.world.item;

// Stand-in for the game.
public record ItemStack(Item item, int count) {
    public Item getItem() {
        return item;
    }

    /**
     * Returns the stored count as is, while the game's ItemStack reports 0 when empty.
     */
    public int getCount() {
        return count;
    }
}
