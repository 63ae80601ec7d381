/*
 * Builds a StreamSharingConfig from a mutable o0_2 whose target class is pinned to
 * SharedStreamUseCase. The constructor rejects a bundle that already names another target class.
 * setTargetClass then stores the class and, if no name is stored yet, a generated name. c()
 * snapshots the bundle with s0_2.Y.
 */
package app.camera;

import C.K0_2;
import C.n0_2;
import C.o0_2;
import C.s0_2;

import F.j_2;

import androidx.annotation.NonNull;

import java.util.UUID;

class TargetConfigBuilder implements K0_2.a_2 {

    @NonNull
    private final o0_2 config;

    TargetConfigBuilder() {
        this(o0_2.a0());
    }

    TargetConfigBuilder(@NonNull final o0_2 mutableConfig) {
        config = mutableConfig;

        final Class<?> oldConfigClass = (Class<?>) mutableConfig.a(j_2.D, null);
        if (oldConfigClass != null && !oldConfigClass.equals(SharedStreamUseCase.class)) {
            throw new IllegalArgumentException("Invalid target class configuration for "
                    + TargetConfigBuilder.this + ": " + oldConfigClass);
        }

        setTargetClass(SharedStreamUseCase.class);
    }


    @Override
    public StreamSharingConfig c() {
        return new StreamSharingConfig(s0_2.Y(config));
    }

    @Override
    public n0_2 b() {
        return config;
    }


    public TargetConfigBuilder setTargetClass(
            @NonNull final Class targetClass) {
        b().k(j_2.D, targetClass);

        // An existing name wins, so calling setTargetName before setTargetClass keeps it.
        // Otherwise the name is "app.camera.SharedStreamUseCase-" followed by a random UUID.
        if (b().a(j_2.C_3, null) == null) {
            setTargetName(targetClass.getCanonicalName() + "-" + UUID.randomUUID());
        }

        return this;
    }

    public TargetConfigBuilder setTargetName(
            @NonNull final String targetName) {
        b().k(j_2.C_3, targetName);
        return this;
    }
}
