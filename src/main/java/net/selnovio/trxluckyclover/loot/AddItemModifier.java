/*
 * A global loot modifier that, once its conditions pass, may add a stack of its configured item to
 * the generated loot. The chance starts from the configured base chance. A player with positive
 * luck raises it by luck times the loot multiplier, capped at 1.0. When a roll succeeds, 1 to
 * MAX_CLOVER_IN_LOOT items are added. CODEC reads the conditions and an item field, and
 * ModLootConditions registers CODEC as the add_item serializer.
 */
package net.selnovio.trxluckyclover.loot;

import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.neoforged.neoforge.common.loot.IGlobalLootModifier;
import net.neoforged.neoforge.common.loot.LootModifier;
import net.selnovio.trxluckyclover.Config;

public class AddItemModifier extends LootModifier {
    /**
     * codecStart supplies the conditions array. The item field decodes through the item registry's
     * name codec.
     */
    public static final MapCodec<AddItemModifier> CODEC = RecordCodecBuilder.mapCodec(instance ->
            codecStart(instance).and(BuiltInRegistries.ITEM.byNameCodec().fieldOf("item")
                    .forGetter(e -> e.item)).apply(instance, AddItemModifier::new));

    private final Item item;

    protected AddItemModifier(LootItemCondition[] conditionsIn, Item item) {
        super(conditionsIn);
        this.item = item;
    }

    @Override
    protected ObjectArrayList<ItemStack> doApply(ObjectArrayList<ItemStack> generatedLoot, LootContext context) {
        if (Config.ENABLE_LOOT_TABLE_DROPS.get()) {
            // The number is drawn before the chance is known, so one roll is compared against the
            // final chance.
            double randNumber = context.getRandom().nextDouble();
            double finalChance = Config.CLOVER_CHANCE.get();

            Entity entity = context.getParamOrNull(LootContextParams.THIS_ENTITY);
            // Only a Player as the looting entity changes the chance. Other or absent entities
            // keep the base chance.
            if (entity instanceof Player player) {
                double luck = player.getAttributeValue(Attributes.LUCK);
                // Zero or negative luck never lowers the chance below the base. With base 0.1,
                // luck 5 and multiplier 0.01, the chance becomes 0.15.
                if (luck > 0) {
                    finalChance = Math.min(finalChance + (luck * Config.LOOT_LUCK_MULTIPLIER.get()), 1.0D);
                }
            }

            // With a chance of 1.0 the check always passes, because nextDouble is below 1.
            if (randNumber <= finalChance) {
                int count = context.getRandom().nextInt(Config.MAX_CLOVER_IN_LOOT.get()) + 1;
                generatedLoot.add(new ItemStack(item, count));
            }
        }

        // The list is returned in every case, changed only when the roll succeeded.
        return generatedLoot;
    }

    @Override
    public MapCodec<? extends IGlobalLootModifier> codec() {
        return CODEC;
    }
}
