/*
 * Dynamic-range support backed by the platform DynamicRangeProfiles. Supported ranges and capture
 * constraints come from sets of profile ids, and each id is converted to an x_2 through
 * DynamicRangeUtils.
 */
package camera.compat;

import android.hardware.camera2.params.DynamicRangeProfiles;

import f0.h_2;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import z.x_2;

/**
 * The implementation of {@link DynamicRangesCompat.DynamicRangesImpl} that wraps the
 * {@link DynamicRangeProfiles} internally.
 */
class ProfilesDynamicRangesImpl implements DynamicRangesCompat.DynamicRangesImpl
{
    private final DynamicRangeProfiles profiles;

    ProfilesDynamicRangesImpl(Object profiles)
    {
        // The constructor takes Object but casts at once, so any non-null argument other than a
        // DynamicRangeProfiles throws ClassCastException here.
        this.profiles = (DynamicRangeProfiles) profiles;
    }

    private Long queryCaptureConstraint(x_2 reference)
    {
        return DynamicRangeUtils.queryCaptureConstraint(reference, profiles);
    }

    private static Set<x_2> toDynamicRangeSet(Set<Long> profiles)
    {
        // An empty id set maps to the shared immutable empty set, with no allocation.
        if (profiles.isEmpty()) {
            return Collections.emptySet();
        }

        Set<x_2> output = new HashSet<>(profiles.size());
        for (long profile : profiles) {
            output.add(toDynamicRange(profile));
        }
        // Returned as a read-only view, so callers cannot change the set.
        return Collections.unmodifiableSet(output);
    }

    private static x_2 toDynamicRange(long profile)
    {
        // The id is converted through DynamicRangeUtils.fromProfileId, and the result is passed to
        // h_2.h with the offending id in the message.
        return (x_2) h_2.h(
                DynamicRangeUtils.fromProfileId(profile),
                "Dynamic range profile cannot be converted to a DynamicRange object: "
                + profile);
    }

    @Override
    public DynamicRangeProfiles getProfiles()
    {
        return profiles;
    }

    @Override
    public Set<x_2> getSupportedDynamicRanges()
    {
        return toDynamicRangeSet(profiles.getSupportedProfiles());
    }

    @Override
    public Set<x_2> getCaptureConstraints(x_2 dynamicRange)
    {
        Long profile = queryCaptureConstraint(dynamicRange);
        // The capture constraint id is checked through h_2.b before it is unboxed for the platform
        // call on the next line.
        h_2.b(profile != null,
                "DynamicRange is not supported: " + dynamicRange);
        return toDynamicRangeSet(profiles.getProfileCaptureRequestConstraints(profile));
    }
}
