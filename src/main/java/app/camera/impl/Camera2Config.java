package app.camera.impl;

import C.L_2;
import C.n0_2;
import C.o0_2;
import C.s0_2;
import C.w0_2;

import z.y_2;

public class Camera2Config implements w0_2 {
    private final L_2 config;

    public Camera2Config(L_2 config) {
        this.config = config;
    }

    @Override
    public L_2 q() {
        return config;
    }

    public static final class Builder implements y_2 {
        private final o0_2 options = o0_2.a0();

        /**
         * Creates new builder from existing config.
         *
         * @param config existing config that requires to be modified
         * @return new builder instance
         */
        public static Camera2Config.Builder fromConfig(L_2 config) {
            Camera2Config.Builder builder = new Camera2Config.Builder();
            // The callback copies each option it receives into this builder, together with
            // config.f and config.e for it, and returns true every time.
            config.h("camera2.captureRequest.option.", option -> {
                builder.b().P(option, config.f(option), config.e(option));
                return true;
            });
            return builder;
        }

        /**
         * Returns the live options object, so writes through it change what build() uses.
         */
        @Override
        public n0_2 b() {
            return options;
        }

        public Camera2Config build() {
            return new Camera2Config(s0_2.Y(options));
        }
    }
}
