/*
 * Output configuration wrapper used below SDK 28 and as the base for the newer wrappers. Surfaces
 * and sharing go straight to the OutputConfiguration. The physical camera id and the dynamic range
 * profile live only in a side holder, which also defines equality.
 */
package camera.compat;

import android.hardware.camera2.params.DynamicRangeProfiles;
import android.hardware.camera2.params.OutputConfiguration;
import android.view.Surface;

import f0.h_2;

import java.util.Objects;

class SurfaceSharingOutputConfig extends BaseOutputConfigImpl
{

    SurfaceSharingOutputConfig(int surfaceGroupId, Surface surface)
    {
        // Every instance built here gets a SurfaceSharingConfigHolder, which getConfiguration
        // expects.
        this(new SurfaceSharingConfigHolder(new OutputConfiguration(surfaceGroupId, surface)));
    }

    SurfaceSharingOutputConfig(Object configuration)
    {
        super(configuration);
    }

    static SurfaceSharingOutputConfig wrap(OutputConfiguration configuration)
    {
        return new SurfaceSharingOutputConfig(new SurfaceSharingConfigHolder(configuration));
    }

    @Override
    public void addSurface(Surface surface)
    {
        ((OutputConfiguration) getConfiguration()).addSurface(surface);
    }

    /**
     * The profile is stored in the holder only; it affects equals and hashCode but not the
     * OutputConfiguration.
     */
    @Override
    public void setDynamicRangeProfile(long profile)
    {
        ((SurfaceSharingConfigHolder) holder).dynamicRangeProfile = profile;
    }

    @Override
    public String getPhysicalCameraId()
    {
        // Reads back the holder value, which stays null until setPhysicalCameraId is called.
        return ((SurfaceSharingConfigHolder) holder).physicalCameraId;
    }

    @Override
    public void enableSurfaceSharing()
    {
        ((OutputConfiguration) getConfiguration()).enableSurfaceSharing();
    }

    @Override
    public void setPhysicalCameraId(String physicalCameraId)
    {
        ((SurfaceSharingConfigHolder) holder).physicalCameraId = physicalCameraId;
    }

    @Override
    public Object getConfiguration()
    {
        h_2.a(holder instanceof SurfaceSharingConfigHolder);
        return ((SurfaceSharingConfigHolder) holder).configuration;
    }

    private static final class SurfaceSharingConfigHolder
    {

        final OutputConfiguration configuration;

        String physicalCameraId;
        /**
         * Starts at DynamicRangeProfiles.STANDARD, so holders whose profile was never set still
         * compare equal.
         */
        long dynamicRangeProfile = DynamicRangeProfiles.STANDARD;

        SurfaceSharingConfigHolder(OutputConfiguration configuration)
        {
            this.configuration = configuration;
        }

        @Override
        public boolean equals(Object o)
        {
            if (!(o instanceof SurfaceSharingConfigHolder)) {
                return false;
            }
            SurfaceSharingConfigHolder other = (SurfaceSharingConfigHolder) o;
            // Two holders match when configuration, profile and physical camera id all match; a
            // null id equals only another null.
            return Objects.equals(configuration, other.configuration)
                    && dynamicRangeProfile == other.dynamicRangeProfile
                    && Objects.equals(physicalCameraId, other.physicalCameraId);
        }

        @Override
        public int hashCode()
        {
            int hash = 31 ^ configuration.hashCode();
            // Each step multiplies by 31 via (hash << 5) - hash and XORs in the next field.
            // Configuration hash 2, a null id and profile 1 give 29, then 899, then 27869 ^ 1 =
            // 27868.
            hash = ((hash << 5) - hash) ^ (physicalCameraId == null ? 0 : physicalCameraId.hashCode());
            hash = ((hash << 5) - hash) ^ Long.hashCode(dynamicRangeProfile);
            return hash;
        }
    }
}
