/*
 * Holds the mod's deferred item register with its one entry, the Four Leaf Clover under the path
 * fleafclover. LEAFCLOVER only resolves after register has attached ITEMS to an event bus and
 * registration has run.
 */
package net.selnovio.trxluckyclover.item;

import net.minecraft.world.item.Item;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.selnovio.trxluckyclover.item.custom.FourLeafClover;

public class ModItems {
    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems("trxluckyclover");

    public static final DeferredItem<Item> LEAFCLOVER = ITEMS.register("fleafclover", () ->
            new FourLeafClover(new Item.Properties()));

    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
    }
}
