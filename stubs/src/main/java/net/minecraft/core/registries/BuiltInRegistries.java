package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.*;
import net.minecraft.world.level.storage.loot.predicates.LootItemConditionType;

// Stand-in for the game.
public class BuiltInRegistries {
    public static final Registry<Item> ITEM = new Registry<>();
    public static final Registry<LootItemConditionType> LOOT_CONDITION_TYPE = new Registry<>();

    static {
        // Only two vanilla items are registered here, not the game's full set.
        ITEM.register(ResourceLocation.parse("emerald"), Items.EMERALD);
        ITEM.register(ResourceLocation.parse("diamond"), Items.DIAMOND);
    }
}
