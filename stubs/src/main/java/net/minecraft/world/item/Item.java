package net.minecraft.world.item;

import net.minecraft.core.registries.BuiltInRegistries;

// Stand-in for the game.
public class Item {
    /**
     * Properties are ignored here.
     */
    public Item(Properties properties) {}

    @Override
    public String toString() {
        return String.valueOf(BuiltInRegistries.ITEM.getKey(this));
    }

    public static class Properties {}
}
