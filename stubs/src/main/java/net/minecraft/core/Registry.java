package net.minecraft.core;

import com.mojang.serialization.Codec;
import java.util.*;
import net.minecraft.resources.ResourceLocation;

// Stand-in for the game.
public class Registry<T> extends LinkedHashMap<ResourceLocation, T> {
    public <V extends T> V register(ResourceLocation id, V value) {
        put(id, value);
        return value;
    }

    public Optional<T> getOptional(ResourceLocation id) {
        return Optional.ofNullable(get(id));
    }

    public ResourceLocation getKey(T value) {
        return keySet().stream().filter(id -> get(id) == value).findFirst().orElse(null);
    }

    public Codec<T> byNameCodec() {
        // An unknown id decodes to null here; the real codec returns an error result.
        return json -> get(ResourceLocation.parse(json.getAsString()));
    }
}
