package net.neoforged.neoforge.common;

import com.electronwill.nightconfig.core.*;
import com.electronwill.nightconfig.core.file.FileNotFoundAction;
import com.electronwill.nightconfig.toml.TomlParser;
import java.nio.file.Path;
import java.util.function.*;

// Stand-in for the game.
public class ModConfigSpec extends ConfigSpec {
    private Config config;

    public void load(Path file) {
        config = new TomlParser().parse(file, FileNotFoundAction.READ_NOTHING);
        correct(config);
    }

    public static class Builder {
        private final ModConfigSpec spec = new ModConfigSpec();

        /**
         * The comment is dropped; the game writes it into the config file.
         */
        public Builder comment(String comment) {
            return this;
        }

        public BooleanValue define(String path, boolean defaultValue) {
            spec.define(path, defaultValue);
            return value(spec.new BooleanValue(), path);
        }

        public <T> ConfigValue<T> define(String path, T defaultValue, Predicate<Object> validator) {
            spec.define(path, defaultValue, validator);
            return value(spec.new ConfigValue<>(), path);
        }

        public IntValue defineInRange(String path, int defaultValue, int min, int max) {
            spec.defineInRange(path, defaultValue, min, max);
            return value(spec.new IntValue(), path);
        }

        public DoubleValue defineInRange(String path, double defaultValue, double min, double max) {
            spec.defineInRange(path, defaultValue, min, max);
            return value(spec.new DoubleValue(), path);
        }

        public ModConfigSpec build() {
            return spec;
        }

        private <V extends ConfigValue<?>> V value(V value, String path) {
            value.path = path;
            return value;
        }
    }

    public class ConfigValue<T> implements Supplier<T> {
        String path;

        @Override
        public T get() {
            return config.get(path);
        }
    }

    public class BooleanValue extends ConfigValue<Boolean> {}

    public class IntValue extends ConfigValue<Integer> {}

    public class DoubleValue extends ConfigValue<Double> {}
}
