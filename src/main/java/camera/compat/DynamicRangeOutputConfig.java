/*
 * Output configuration wrapper whose holder is the OutputConfiguration itself. Stream use case and
 * dynamic range profile are therefore written straight onto the platform object instead of being
 * kept beside it.
 */
package camera.compat;

import android.hardware.camera2.params.OutputConfiguration;
import android.view.Surface;

import f0.h_2;

public class DynamicRangeOutputConfig extends PhysicalCameraOutputConfig
{

    DynamicRangeOutputConfig(int surfaceGroupId, Surface surface)
    {
        this(new OutputConfiguration(surfaceGroupId, surface));
    }

    DynamicRangeOutputConfig(Object configuration)
    {
        super(configuration);
    }

    static DynamicRangeOutputConfig wrap3(OutputConfiguration configuration)
    {
        return new DynamicRangeOutputConfig(configuration);
    }

    @Override
    public void setStreamUseCase(long streamUseCase)
    {
        // A value of -1 is skipped, which leaves the configuration's use case as it was.
        if (streamUseCase == -1) {
            return;
        }
        ((OutputConfiguration) getConfiguration()).setStreamUseCase(streamUseCase);
    }

    @Override
    public void setDynamicRangeProfile(long profile)
    {
        ((OutputConfiguration) getConfiguration()).setDynamicRangeProfile(profile);
    }

    @Override
    public Object getConfiguration()
    {
        // Inherited methods either reach the configuration through getConfiguration or return null
        // without casting holder. The bare OutputConfiguration holder is therefore never cast to a
        // parent holder type.
        h_2.a(holder instanceof OutputConfiguration);
        return holder;
    }
}
