package net.minecraft.network.chat;

import java.util.List;
import net.minecraft.ChatFormatting;

// Stand-in for the game.
public record Component(String key, List<Object> args, ChatFormatting style) {
    public static Component translatable(String key, Object... args) {
        return new Component(key, List.of(args), null);
    }

    /**
     * Copies here; the game's MutableComponent changes itself.
     */
    public Component withStyle(ChatFormatting style) {
        return new Component(key, args, style);
    }
}
