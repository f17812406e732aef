package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.world.level.storage.loot.predicates.LootItemConditionType;

// Stand-in for the game.
public class Registries {
    /**
     * This is the registry itself here; in the game this is a ResourceKey.
     */
    public static final Registry<LootItemConditionType> LOOT_CONDITION_TYPE = BuiltInRegistries.LOOT_CONDITION_TYPE;
}
