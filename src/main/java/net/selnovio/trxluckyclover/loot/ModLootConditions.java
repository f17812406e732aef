/*
 * Declares two deferred registers. One registers AddItemModifier's codec as the add_item global
 * loot modifier serializer. The other registers the is_chest_loot condition type built from
 * ChestLootTableCondition.CODEC. Both registers must be attached to an event bus before their
 * holders resolve, and ChestLootTableCondition.getType calls IS_CHEST_LOOT.get().
 */
package net.selnovio.trxluckyclover.loot;

import com.mojang.serialization.MapCodec;

import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.storage.loot.predicates.LootItemConditionType;
import net.neoforged.neoforge.common.loot.IGlobalLootModifier;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

public class ModLootConditions {
    public static final DeferredRegister<MapCodec<? extends IGlobalLootModifier>> LOOT_MODIFIER_SERIALIZERS =
            DeferredRegister.create(NeoForgeRegistries.Keys.GLOBAL_LOOT_MODIFIER_SERIALIZERS, "trxluckyclover");

    /**
     * The supplier returns the existing static codec, so loot modifier data naming add_item
     * decodes into AddItemModifier.
     */
    public static final DeferredHolder<MapCodec<? extends IGlobalLootModifier>, MapCodec<AddItemModifier>> ADD_ITEM =
            LOOT_MODIFIER_SERIALIZERS.register("add_item", () -> AddItemModifier.CODEC);

    public static final DeferredRegister<LootItemConditionType> LOOT_CONDITIONS =
            DeferredRegister.create(Registries.LOOT_CONDITION_TYPE, "trxluckyclover");

    public static final Supplier<LootItemConditionType> IS_CHEST_LOOT =
            LOOT_CONDITIONS.register("is_chest_loot", () -> new LootItemConditionType(ChestLootTableCondition.CODEC));
}
