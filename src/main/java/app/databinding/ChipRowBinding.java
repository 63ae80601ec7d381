/*
 * Abstract holder for a chip row layout: the constructor stores six views as public final fields.
 * The label and selected fields are protected so that implementations of the two abstract setters
 * can write them. The getters return whatever is currently stored there.
 */
package app.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.divider.MaterialDivider;

public abstract class ChipRowBinding extends AbstractBinding {

    // views
    public final LinearLayout container;
    public final HorizontalScrollView scrollView;
    public final AppCompatImageView startIcon;
    public final AppCompatImageView endIcon;
    public final MaterialDivider divider;
    public final TextView titleView;
    /**
     * Both values start null and stay null until something writes them.
     */
    protected java.lang.String label;
    protected Boolean selected;

    protected ChipRowBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout container
        , HorizontalScrollView scrollView
        , AppCompatImageView startIcon
        , AppCompatImageView endIcon
        , MaterialDivider divider
        , TextView titleView
    ) {
        // The binding component, root and local field count go to the base class unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.scrollView = scrollView;
        this.startIcon = startIcon;
        this.endIcon = endIcon;
        this.divider = divider;
        this.titleView = titleView;
    }

    public abstract void setLabel(@Nullable java.lang.String label);
    public java.lang.String getLabel() { return label; }
    public abstract void setSelected(@Nullable Boolean selected);
    public Boolean getSelected() { return selected; }

}
