// Stand-in for the loader's config spec: boolean entries read from a loaded config.
package net.minecraftforge.common;

import com.electronwill.nightconfig.core.Config;
import java.util.function.Function;
import org.apache.commons.lang3.tuple.Pair;

public class ForgeConfigSpec {
    private Config config;

    public void setConfig(Config config) {
        this.config = config;
    }

    public static class Builder {
        private final ForgeConfigSpec spec = new ForgeConfigSpec();

        /** Comments go to a written file, which this stand-in never writes. */
        public Builder comment(String comment) {
            return this;
        }

        public BooleanValue define(String path, boolean defaultValue) {
            return new BooleanValue(spec, path, defaultValue);
        }

        public <T> Pair<T, ForgeConfigSpec> configure(Function<Builder, T> consumer) {
            return Pair.of(consumer.apply(this), spec);
        }
    }

    public static class BooleanValue {
        private final ForgeConfigSpec spec;
        private final String path;
        private final boolean defaultValue;

        BooleanValue(ForgeConfigSpec spec, String path, boolean defaultValue) {
            this.spec = spec;
            this.path = path;
            this.defaultValue = defaultValue;
        }

        public Boolean get() {
            // Before a config is set this gives the default, where Forge throws an
            // IllegalStateException.
            return spec.config == null ? defaultValue : spec.config.getOrElse(path, defaultValue);
        }
    }
}
