package net.minecraft.world.entity.player;

import java.util.*;
import net.minecraft.world.item.ItemStack;

// Stand-in for the game.
public class Inventory {
    public final List<ItemStack> items = new ArrayList<>();
}
