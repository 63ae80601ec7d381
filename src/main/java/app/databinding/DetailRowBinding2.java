/*
 * Abstract holder that keeps eight views of a detail row as public final fields, each assigned
 * once in the constructor in parameter order. It has no bound properties or binding logic of its
 * own.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.divider.MaterialDivider;
import com.lanmenia.app.custom.TextViewTranslatable;

public abstract class DetailRowBinding2 extends AbstractBinding {

    // views
    public final AppCompatImageView icon;
    public final TextViewTranslatable title;
    public final TextView startTime;
    public final TextView endTime;
    public final MaterialDivider divider;
    public final TextViewTranslatable start;
    public final TextView order;
    public final TextViewTranslatable end;

    protected DetailRowBinding2(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatImageView icon
        , TextViewTranslatable title
        , TextView startTime
        , TextView endTime
        , MaterialDivider divider
        , TextViewTranslatable start
        , TextView order
        , TextViewTranslatable end
    ) {
        // Subclasses pass views by position, so swapping two arguments of the same type compiles
        // but wires the wrong view to a field.
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.title = title;
        this.startTime = startTime;
        this.endTime = endTime;
        this.divider = divider;
        this.start = start;
        this.order = order;
        this.end = end;
    }
}
