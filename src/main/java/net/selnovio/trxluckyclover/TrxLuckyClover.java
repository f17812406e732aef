/*
 * Sets up the mod when it loads: it hooks the item register, the loot modifier serializer register
 * and the loot condition register onto the mod event bus so they fill in when registration runs,
 * and it gives the container the common config spec.
 */
package net.selnovio.trxluckyclover;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.selnovio.trxluckyclover.item.ModItems;
import net.selnovio.trxluckyclover.loot.ModLootConditions;

@Mod("trxluckyclover")
public class TrxLuckyClover {
    public TrxLuckyClover(IEventBus modEventBus, ModContainer modContainer) {
        ModItems.register(modEventBus);
        ModLootConditions.LOOT_MODIFIER_SERIALIZERS.register(modEventBus);
        ModLootConditions.LOOT_CONDITIONS.register(modEventBus);
        modContainer.registerConfig(ModConfig.Type.COMMON, Config.SPEC);
    }
}
