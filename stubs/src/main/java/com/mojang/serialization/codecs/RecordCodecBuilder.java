package com.mojang.serialization.codecs;

import com.mojang.serialization.MapCodec;
import java.util.function.*;

// Stand-in for the game.
public record RecordCodecBuilder<O, F>(MapCodec<F> codec) {
    public static <O> MapCodec<O> mapCodec(Function<Instance<O>, RecordCodecBuilder<O, O>> builder) {
        return builder.apply(new Instance<>()).codec();
    }

    public <F2> P2<O, F, F2> and(RecordCodecBuilder<O, F2> next) {
        return new P2<>(codec, next.codec);
    }

    public static final class Instance<O> {}

    public record P2<O, F1, F2>(MapCodec<F1> first, MapCodec<F2> second) {
        /**
         * Ignores the instance and builds a decoder only; the real builder also encodes.
         */
        public RecordCodecBuilder<O, O> apply(Instance<O> instance, BiFunction<F1, F2, O> function) {
            return new RecordCodecBuilder<>(json -> function.apply(first.decode(json), second.decode(json)));
        }
    }
}
