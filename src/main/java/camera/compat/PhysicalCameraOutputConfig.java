/*
 * Output configuration wrapper for SDK 28 to 32. It pairs the OutputConfiguration with a side
 * holder that remembers a dynamic range profile. The physical camera id, added surfaces and
 * surface sharing go directly to the platform object.
 */
package camera.compat;

import android.hardware.camera2.params.DynamicRangeProfiles;
import android.hardware.camera2.params.OutputConfiguration;
import android.view.Surface;

import f0.h_2;

import java.util.Objects;

class PhysicalCameraOutputConfig extends SurfaceSharingOutputConfig
{

    PhysicalCameraOutputConfig(int surfaceGroupId, Surface surface)
    {
        // The new configuration is wrapped in a holder that getConfiguration requires.
        this(new PhysicalCameraConfigHolder(new OutputConfiguration(surfaceGroupId, surface)));
    }

    PhysicalCameraOutputConfig(Object configuration)
    {
        super(configuration);
    }

    static PhysicalCameraOutputConfig wrap2(OutputConfiguration configuration)
    {
        return new PhysicalCameraOutputConfig(new PhysicalCameraConfigHolder(configuration));
    }

    /**
     * The profile is only recorded in the holder, where it takes part in equals and hashCode; the
     * OutputConfiguration does not receive it.
     */
    @Override
    public void setDynamicRangeProfile(long profile)
    {
        ((PhysicalCameraConfigHolder) holder).dynamicRangeProfile = profile;
    }

    /**
     * Always null here. setPhysicalCameraId writes the id to the OutputConfiguration, and this
     * class does not read it back.
     */
    @Override
    public String getPhysicalCameraId()
    {
        return null;
    }

    @Override
    public void setPhysicalCameraId(String physicalCameraId)
    {
        ((OutputConfiguration) getConfiguration()).setPhysicalCameraId(physicalCameraId);
    }

    @Override
    public Object getConfiguration()
    {
        // Every parent method that casts holder to SurfaceSharingConfigHolder is overridden in
        // this class, so only this holder type is ever cast.
        h_2.a(holder instanceof PhysicalCameraConfigHolder);
        return ((PhysicalCameraConfigHolder) holder).configuration;
    }

    private static final class PhysicalCameraConfigHolder
    {
        final OutputConfiguration configuration;

        long dynamicRangeProfile = DynamicRangeProfiles.STANDARD;

        PhysicalCameraConfigHolder(OutputConfiguration configuration)
        {
            this.configuration = configuration;
        }

        @Override
        public boolean equals(Object o)
        {
            if (!(o instanceof PhysicalCameraConfigHolder)) {
                return false;
            }
            PhysicalCameraConfigHolder other = (PhysicalCameraConfigHolder) o;
            return Objects.equals(configuration, other.configuration)
                    && dynamicRangeProfile == other.dynamicRangeProfile;
        }

        @Override
        public int hashCode()
        {
            int hash = 31 ^ configuration.hashCode();
            // (hash << 5) - hash equals hash * 31. With configuration hash 2 and profile 1: 31 ^ 2
            // = 29, then 29 * 31 = 899, then 899 ^ 1 = 898.
            hash = ((hash << 5) - hash) ^ Long.hashCode(dynamicRangeProfile);
            return hash;
        }
    }
}
