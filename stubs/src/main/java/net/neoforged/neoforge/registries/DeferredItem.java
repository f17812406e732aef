package net.neoforged.neoforge.registries;

import net.minecraft.world.item.Item;

// Stand-in for the game.
public class DeferredItem<T extends Item> extends DeferredHolder<Item, T> {}
