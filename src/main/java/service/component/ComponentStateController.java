/*
 * Declares listing components and setting a component's enabled state, which may fail with
 * ComponentStateException.
 */
package service.component;

import android.content.ComponentName;
import android.content.Context;

import java.util.List;

public interface ComponentStateController {
    List getComponents();

    void setEnabledState(Context context, ComponentName componentName, int newState) throws ComponentStateException;
}
