/*
 * Abstract holder pairing a nested toolbar binding with title and subtitle text views. Both static
 * inflate overloads reach inflateInternal with one fixed layout id, no parent and no attachment;
 * the one-argument form passes a null component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ToolbarTitleBinding extends AbstractBinding {

    // views
    public final ToolbarBinding toolbar;
    public final TextView titleView;
    public final TextView subtitleView;

    protected ToolbarTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ToolbarBinding toolbar
        , TextView titleView
        , TextView subtitleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    @NonNull
    @CheckResult
    public static ToolbarTitleBinding inflate(@NonNull LayoutInflater i) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(i, null);
    }

    @NonNull
    @CheckResult
    public static ToolbarTitleBinding inflate(@NonNull LayoutInflater i
            , @Nullable Object db_component
    ) {
        // The result is cast, so the layout has to inflate to a ToolbarTitleBinding subclass.
        return (ToolbarTitleBinding) inflateInternal(i, 2131558460, null, false, db_component);
    }
}
