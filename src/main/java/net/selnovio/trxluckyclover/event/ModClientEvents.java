/*
 * Adds lines to the Four Leaf Clover's tooltip on the client. It first checks for the modifier
 * under CLOVER_LUCK_ID on the viewing player's luck attribute, which ModEvents.onPlayerTick adds
 * and removes. If that modifier is present, its amount is shown as a green current-luck line. A
 * description line with the configured per-clover multiplier always follows.
 */
package net.selnovio.trxluckyclover.event;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.ItemTooltipEvent;
import net.selnovio.trxluckyclover.Config;
import net.selnovio.trxluckyclover.item.custom.FourLeafClover;

@EventBusSubscriber(modid = "trxluckyclover", value = Dist.CLIENT)
public class ModClientEvents {
    @SubscribeEvent
    public static void onItemTooltip(ItemTooltipEvent event) {
        ItemStack stack = event.getItemStack();
        // Tooltips for other items are left untouched.
        if (!(stack.getItem() instanceof FourLeafClover)) return;

        Player player = event.getEntity();
        // The event may carry no player, and then neither line is added.
        if (player == null) return;

        AttributeInstance luckAttr = player.getAttribute(Attributes.LUCK);
        if (luckAttr == null) return;

        AttributeModifier cloverMod = luckAttr.getModifier(FourLeafClover.CLOVER_LUCK_ID);
        // A missing modifier means no clovers are carried, so the value counts as zero. For
        // example, three clovers at multiplier 1.0 show 3.0.
        double cloverLuck = (cloverMod != null) ? cloverMod.amount() : 0.0D;

        // The current-luck line only appears for a positive bonus. The description line below is
        // added either way.
        if (cloverLuck > 0) {
            event.getToolTip().add(
                    Component.translatable("tooltip.trxluckyclover.fleafclover.currentluck", cloverLuck)
                    .withStyle(ChatFormatting.GREEN)
            );
        }

        event.getToolTip().add(
                Component.translatable("tooltip.trxluckyclover.fleafclover.description", Config.LUCK_MULTIPLIER_CLOVER.get())
        );
    }
}
