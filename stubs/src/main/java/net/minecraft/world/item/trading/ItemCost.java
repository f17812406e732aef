package net.minecraft.world.item.trading;

import net.minecraft.world.item.Item;

// Stand-in for the game.
public record ItemCost(Item item, int count) {}
