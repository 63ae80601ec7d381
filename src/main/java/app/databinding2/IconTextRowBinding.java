/*
 * Base binding for the row_field_text layout, holding an icon, a title, a content layout and a
 * text view as public final fields. Subclasses pass mapped views through the protected
 * constructor. The static inflate overloads have the data-binding library inflate the layout and
 * create the binding registered for it.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.databinding.AbstractBinding;

import com.lanmenia.app.R;

public abstract class IconTextRowBinding extends AbstractBinding {
    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final TextView text;

    protected IconTextRowBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatImageView iconView, TextView titleView, LinearLayout contentLayout
            , TextView text)
    {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.titleView = titleView;
        this.contentLayout = contentLayout;
        this.text = text;
    }

    @NonNull
    public static IconTextRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot)
    {
        // Uses a null component, so both overloads share the four-argument path.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static IconTextRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component)
    {
        // The cast throws a ClassCastException if the binding registered for row_field_text does
        // not extend IconTextRowBinding.
        return (IconTextRowBinding) ViewDataBinding.inflateInternal(inflater, R.layout.row_field_text, root, attachToRoot, component);
    }
}
