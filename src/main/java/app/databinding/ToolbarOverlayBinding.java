/*
 * Abstract holder for a toolbar with an overlay frame and a progress bar, storing a nested toolbar
 * binding and two views. Both static inflate overloads end in inflateInternal with one fixed
 * layout id, no parent and no attachment; the one-argument form passes a null component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ToolbarOverlayBinding extends AbstractBinding {

    // views
    public final ToolbarBinding toolbar;
    public final FrameLayout overlay;
    public final ProgressBar progress;

    protected ToolbarOverlayBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ToolbarBinding toolbar
        , FrameLayout overlay
        , ProgressBar progress
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.overlay = overlay;
        this.progress = progress;
    }

    @NonNull
    @CheckResult
    public static ToolbarOverlayBinding inflate(@NonNull LayoutInflater i) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(i, null);
    }

    @NonNull
    @CheckResult
    public static ToolbarOverlayBinding inflate(@NonNull LayoutInflater i
            , @Nullable Object db_component
    ) {
        // With no parent and attach set to false, the root is returned unattached, and the result
        // is cast to ToolbarOverlayBinding.
        return (ToolbarOverlayBinding) inflateInternal(i, 2131558432, null, false, db_component);
    }
}
