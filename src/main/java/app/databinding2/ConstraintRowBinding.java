/*
 * Base binding for the row_field_datetime layout. It exposes a constraint container, an icon, two
 * text views and a content layout as public fields. Subclasses collect the views and pass them
 * through the protected constructor, which stores them after AbstractBinding is set up. The static
 * inflate overloads have the data-binding library inflate the layout and create the binding
 * registered for it.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.databinding.AbstractBinding;

import com.lanmenia.app.R;

public abstract class ConstraintRowBinding extends AbstractBinding {
    @NonNull
    public final ConstraintLayout clRoot;
    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final TextView hint;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final TextView text;

    protected ConstraintRowBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout clRoot, AppCompatImageView iconView, TextView hint
            , LinearLayout contentLayout, TextView text)
    {
        super(_bindingComponent, _root, _localFieldCount);
        this.clRoot = clRoot;
        this.iconView = iconView;
        this.hint = hint;
        this.contentLayout = contentLayout;
        this.text = text;
    }

    @NonNull
    public static ConstraintRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot)
    {
        DataBindingUtil.getDefaultComponent();
        // The three-argument form passes a null component so that both entry points share one
        // inflation path.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static ConstraintRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component)
    {
        // The cast throws if R.layout.row_field_datetime is mapped to a binding that does not extend
        // this class.
        return (ConstraintRowBinding) ViewDataBinding.inflateInternal(inflater, R.layout.row_field_datetime, root, attachToRoot, component);
    }
}
