/*
 * Fallback dynamic-range support that knows a single range, x_2.d. DynamicRangesCompat uses the
 * shared DEFAULT instance when no platform profiles are available, and both queries return the
 * same one-element set.
 */
package camera.compat;

import android.hardware.camera2.params.DynamicRangeProfiles;

import f0.h_2;

import java.util.Collections;
import java.util.Set;

import z.x_2;

/**
 * The default implementation of {@link DynamicRangesCompat.DynamicRangesImpl} that always handles
 * the default dynamic range.
 */
class DefaultDynamicRangesImpl implements DynamicRangesCompat.DynamicRangesImpl
{
    /**
     * Single shared wrapper; this implementation has no per-instance state.
     */
    static final DynamicRangesCompat DEFAULT =
            new DynamicRangesCompat(new DefaultDynamicRangesImpl());

    private static final Set<x_2> SUPPORTED_SET =
            Collections.singleton(x_2.d);

    DefaultDynamicRangesImpl()
    {
    }

    @Override
    public DynamicRangeProfiles getProfiles()
    {
        // No platform profiles object stands behind this fallback, so null is returned.
        return null;
    }

    @Override
    public Set<x_2> getSupportedDynamicRanges()
    {
        return SUPPORTED_SET;
    }

    @Override
    public Set<x_2> getCaptureConstraints(x_2 dynamicRange)
    {
        // The argument is checked through h_2.b against x_2.d before the same singleton set is
        // returned.
        h_2.b(x_2.d.equals(dynamicRange),
                "DynamicRange is not supported: " + dynamicRange);
        return SUPPORTED_SET;
    }
}
