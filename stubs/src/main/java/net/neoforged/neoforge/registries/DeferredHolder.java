package net.neoforged.neoforge.registries;

import java.util.function.Supplier;

// Stand-in for the game.
public class DeferredHolder<R, T extends R> implements Supplier<T> {
    T value;

    @Override
    public T get() {
        // Null until registered here; the game throws instead.
        return value;
    }
}
