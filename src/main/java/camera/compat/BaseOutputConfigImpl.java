/*
 * Common base for the output configuration wrappers. It hands the wrapped object to ConfigWrapper
 * and gets the surface by casting getConfiguration() to OutputConfiguration; each subclass must
 * supply getConfiguration().
 */
package camera.compat;

import android.hardware.camera2.params.OutputConfiguration;
import android.view.Surface;

abstract class BaseOutputConfigImpl extends ConfigWrapper
{
    BaseOutputConfigImpl(Object configuration)
    {
        super(configuration);
    }

    @Override
    public Surface getSurface()
    {
        return ((OutputConfiguration) getConfiguration()).getSurface();
    }

    @Override
    public abstract Object getConfiguration();
}
