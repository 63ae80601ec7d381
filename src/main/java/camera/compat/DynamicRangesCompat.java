package camera.compat;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.params.DynamicRangeProfiles;
import android.os.Build;

import androidx.camera.camera2.internal.compat.A_2;

import f0.h_2;

import java.util.Set;

import z.x_2;

/**
 * The dynamic ranges compat that wraps the {@link DynamicRangeProfiles} class for API
 * compatibility with older API levels.
 */
public final class DynamicRangesCompat
{

    /**
     * The implementation. Below API 33 it supports only a single default dynamic range.
     */
    private final DynamicRangesImpl impl;

    /**
     * Package-private, so instances come from from, fromProfiles or DEFAULT.
     */
    DynamicRangesCompat(DynamicRangesImpl impl)
    {
        this.impl = impl;
    }

    /**
     * Creates {@link DynamicRangesCompat}.
     */
    public static DynamicRangesCompat from(A_2 result)
    {
        // Below API 33 the profiles key is never read, and the default is returned.
        DynamicRangesCompat profiles = null;
        if (Build.VERSION.SDK_INT >= 33) {
            DynamicRangeProfiles dynamicRangeProfiles = (DynamicRangeProfiles) result.a(
                    CameraCharacteristics.REQUEST_AVAILABLE_DYNAMIC_RANGE_PROFILES);
            profiles = fromProfiles(dynamicRangeProfiles);
        }
        // Never returns null. A device without profiles gets the shared default holding a single
        // range.
        return profiles != null ? profiles : DefaultDynamicRangesImpl.DEFAULT;
    }

    /**
     * Creates {@link DynamicRangesCompat} from the given profiles, or returns null if there are none.
     */
    public static DynamicRangesCompat fromProfiles(DynamicRangeProfiles profiles)
    {
        // Null lets from fall back to DEFAULT.
        if (profiles == null) {
            return null;
        }
        // The call is guarded on the platform level, since the wrapped class exists only from API
        // 33.
        h_2.j(Build.VERSION.SDK_INT >= 33,
                "DynamicRangeProfiles can only be converted to DynamicRangesCompat "
                + "on API 33 or higher.");
        return new DynamicRangesCompat(new ProfilesDynamicRangesImpl(profiles));
    }

    /**
     * Returns a set of DynamicRanges that can apply to capture requests with the corresponding
     * DynamicRange of {@code dynamicRange}.
     *
     * @param dynamicRange the DynamicRange to query, which must be one of the supported
     *                     dynamic ranges in {@link #getSupportedDynamicRanges()}.
     * @return the compatible DynamicRanges set of {@code dynamicRange}.
     */
    public Set<x_2> getCaptureConstraints(x_2 dynamicRange)
    {
        // The argument must be in getSupportedDynamicRanges(), or the implementation rejects it.
        return impl.getCaptureConstraints(dynamicRange);
    }

    /**
     * Returns a set of DynamicRanges that are supported on this device.
     *
     * <p>A DynamicRange must be supported before querying its compatible DynamicRanges via
     * {@link #getCaptureConstraints(x_2)}
     */
    public Set<x_2> getSupportedDynamicRanges()
    {
        return impl.getSupportedDynamicRanges();
    }

    /**
     * Converts the {@link DynamicRangesCompat} object to the {@link DynamicRangeProfiles}
     * object.
     *
     * @return the internal {@link DynamicRangeProfiles} object.
     */
    public DynamicRangeProfiles toProfiles()
    {
        // The call is guarded on the platform level, and on the default implementation the result
        // is null.
        h_2.j(Build.VERSION.SDK_INT >= 33,
                "DynamicRangesCompat can only be converted to DynamicRangeProfiles "
                        + "on API 33 or higher.");
        return impl.getProfiles();
    }

    /**
     * Interface for the internal dynamic ranges implementation.
     */
    interface DynamicRangesImpl
    {

        /** Returns the dynamic range profiles. */
        DynamicRangeProfiles getProfiles();

        /** See {@link DynamicRangesCompat#getSupportedDynamicRanges()} */
        Set<x_2> getSupportedDynamicRanges();

        /** See {@link DynamicRangesCompat#getCaptureConstraints(x_2)} */
        Set<x_2> getCaptureConstraints(x_2 dynamicRange);
    }
}
