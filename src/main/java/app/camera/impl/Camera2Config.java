package app.camera.impl;

import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.MutableConfig;
import androidx.camera.core.impl.MutableOptionsBundle;
import androidx.camera.core.impl.OptionsBundle;
import androidx.camera.core.impl.ReadableConfig;

import androidx.camera.core.ExtendableBuilder;

public class Camera2Config implements ReadableConfig {
    private final Config config;

    public Camera2Config(Config config) {
        this.config = config;
    }

    @Override
    public Config getConfig() {
        return config;
    }

    public static final class Builder implements ExtendableBuilder {
        private final MutableOptionsBundle options = MutableOptionsBundle.create();

        /**
         * Creates new builder from existing config.
         *
         * @param config existing config that requires to be modified
         * @return new builder instance
         */
        public static Camera2Config.Builder fromConfig(Config config) {
            Camera2Config.Builder builder = new Camera2Config.Builder();
            // The callback copies each option it receives into this builder, together with
            // its value and priority, and returns true every time.
            config.findOptions("camera2.captureRequest.option.", option -> {
                builder.getMutableConfig().insertOption(option, config.getOptionPriority(option), config.retrieveOption(option));
                return true;
            });
            return builder;
        }

        /**
         * Returns the live options object, so writes through it change what build() uses.
         */
        @Override
        public MutableConfig getMutableConfig() {
            return options;
        }

        public Camera2Config build() {
            return new Camera2Config(OptionsBundle.from(options));
        }
    }
}
