/*
 * Version-independent facade over an OutputConfiguration. The constructor or wrap picks one of
 * three implementations by SDK level, and every public method forwards to it. The SDK 33
 * implementation writes the dynamic range profile and use case onto the platform object. The lower
 * ones keep the profile in a side holder, and below 28 the physical camera id as well.
 */
package camera.compat;

import android.hardware.camera2.params.OutputConfiguration;
import android.os.Build;
import android.view.Surface;

public final class OutputConfig
{

    /**
     * Set once and never replaced; equality and hashing defer to it.
     */
    private final OutputConfigImpl impl;

    public OutputConfig(int surfaceGroupId, Surface surface)
    {
        // SDK 33 and up, 28 to 32, and below 28 each get their own class. For example, on SDK 30
        // the PhysicalCameraOutputConfig branch is taken.
        if (Build.VERSION.SDK_INT >= 33) {
            impl = new DynamicRangeOutputConfig(surfaceGroupId, surface);
        } else if (Build.VERSION.SDK_INT >= 28) {
            impl = new PhysicalCameraOutputConfig(surfaceGroupId, surface);
        } else {
            impl = new SurfaceSharingOutputConfig(surfaceGroupId, surface);
        }
    }

    public static OutputConfig wrap(Object configuration)
    {
        // A null argument yields null. Any non-null argument must be an OutputConfiguration, or
        // the casts below throw ClassCastException.
        if (configuration == null) {
            return null;
        }
        // Typed as SurfaceSharingOutputConfig because the other two implementation classes extend
        // it.
        SurfaceSharingOutputConfig config;
        if (Build.VERSION.SDK_INT >= 33) {
            config = DynamicRangeOutputConfig.wrap3((OutputConfiguration)configuration);
        } else if (Build.VERSION.SDK_INT >= 28) {
            config = PhysicalCameraOutputConfig.wrap2((OutputConfiguration)configuration);
        } else {
            config = SurfaceSharingOutputConfig.wrap((OutputConfiguration)configuration);
        }
        if (config == null) {
            return null;
        }
        return new OutputConfig(config);
    }

    private OutputConfig(OutputConfigImpl impl)
    {
        this.impl = impl;
    }

    public void addSurface(Surface surface)
    {
        impl.addSurface(surface);
    }

    public void enableSurfaceSharing()
    {
        impl.enableSurfaceSharing();
    }

    public String getPhysicalCameraId()
    {
        return impl.getPhysicalCameraId();
    }

    public Surface getSurface()
    {
        return impl.getSurface();
    }

    public void setDynamicRangeProfile(long profile)
    {
        impl.setDynamicRangeProfile(profile);
    }

    public void setPhysicalCameraId(String physicalCameraId)
    {
        impl.setPhysicalCameraId(physicalCameraId);
    }

    public void setStreamUseCase(long streamUseCase)
    {
        impl.setStreamUseCase(streamUseCase);
    }

    public Object getConfiguration()
    {
        return impl.getConfiguration();
    }

    @Override
    public boolean equals(Object o)
    {
        if (!(o instanceof OutputConfig)) {
            return false;
        }
        OutputConfig outputConfigCompat = (OutputConfig) o;
        // Two facades are equal when their implementation objects are equal. hashCode forwards the
        // same way, which keeps the two consistent.
        return impl.equals(outputConfigCompat.impl);
    }

    @Override
    public int hashCode()
    {
        return impl.hashCode();
    }

    /**
     * The internal implementation of OutputConfig.
     */
    interface OutputConfigImpl
    {
        void setStreamUseCase(long streamUseCase);

        void addSurface(Surface surface);

        void setDynamicRangeProfile(long dynamicRangeProfile);

        String getPhysicalCameraId();

        void enableSurfaceSharing();

        void setPhysicalCameraId(String physicalCameraId);

        Object getConfiguration();

        Surface getSurface();
    }
}
