/*
 * Server-side event handlers for the clover. When Master Cleric trades are collected, one listing
 * is added that sells a clover for a configurable item and count. On every server player tick, the
 * clovers in the main inventory are counted and kept as a single luck attribute modifier under
 * FourLeafClover.CLOVER_LUCK_ID. The tooltip and loot code read that modifier or the luck
 * attribute it raises.
 */
package net.selnovio.trxluckyclover.event;

import java.util.List;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.trading.ItemCost;
import net.minecraft.world.item.trading.MerchantOffer;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;
import net.neoforged.neoforge.event.village.VillagerTradesEvent;
import net.selnovio.trxluckyclover.Config;
import net.selnovio.trxluckyclover.item.ModItems;
import net.selnovio.trxluckyclover.item.custom.FourLeafClover;

@EventBusSubscriber(modid = "trxluckyclover")
public class ModEvents {
    @SubscribeEvent
    public static void addCustomTrades(VillagerTradesEvent event) {
        if (!Config.ENABLE_CLOVER_TRADE.get()) return;

        if (event.getType() == VillagerProfession.CLERIC) {
            // Trade level 5 is the master tier.
            List<VillagerTrades.ItemListing> trades = event.getTrades().get(5);

            // The lambda runs each time an offer is generated, so config changes apply to offers
            // made later.
            trades.add((trader, random) -> {
                // If the configured id is not in the registry, the cost falls back to emeralds.
                Item configuredItem = BuiltInRegistries.ITEM.getOptional(ResourceLocation.parse(Config.TRADE_ITEM.get()))
                        .orElse(Items.EMERALD);

                return new MerchantOffer(
                        new ItemCost(configuredItem, Config.TRADE_ITEM_COUNT.get()),
                        new ItemStack(ModItems.LEAFCLOVER.get(), 1),
                        10, 30, 0.05f
                );
            });
        }
    }

    @SubscribeEvent
    public static void onPlayerTick(PlayerTickEvent.Post event) {
        Player player = event.getEntity();

        // Only the server changes the attribute, so the two sides do not fight over the modifier.
        if (player.level().isClientSide()) return;

        double cloverLuck = 0.0;

        // Only the main inventory list is scanned. Armor and offhand slots are kept in separate
        // lists and are not counted.
        for (ItemStack stack : player.getInventory().items) {
            if (stack.getItem() instanceof FourLeafClover) {
                cloverLuck += (Config.LUCK_MULTIPLIER_CLOVER.get() * stack.getCount());
            }
        }

        AttributeInstance luckAttribute = player.getAttribute(Attributes.LUCK);
        if (luckAttribute == null) return;

        AttributeModifier currentLuckMod = luckAttribute.getModifier(FourLeafClover.CLOVER_LUCK_ID);

        if (cloverLuck > 0) {
            AttributeModifier updated = new AttributeModifier(
                    FourLeafClover.CLOVER_LUCK_ID,
                    cloverLuck,
                    AttributeModifier.Operation.ADD_VALUE
            );

            // The modifier is only rewritten when the total changes, not on every tick. Exact
            // equality works because the same sum is recomputed each tick.
            if (currentLuckMod == null || currentLuckMod.amount() != cloverLuck) {
                luckAttribute.removeModifier(FourLeafClover.CLOVER_LUCK_ID);
                luckAttribute.addOrReplacePermanentModifier(updated);
            }
        }
        else {
            // When the total drops to zero, the permanent modifier is removed so the bonus does
            // not persist.
            if (currentLuckMod != null) {
                luckAttribute.removeModifier(FourLeafClover.CLOVER_LUCK_ID);
            }
        }
    }
}
