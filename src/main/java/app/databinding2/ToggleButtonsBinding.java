/*
 * Base binding for the toggle_buttons layout, holding two small buttons and two nested bindings as
 * public final fields, plus a nullable selected value. A subclass supplies setSelected and passes
 * the mapped parts through the protected constructor. The static inflate overloads have the
 * data-binding library build the binding registered for the layout.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.databinding.AbstractBinding;

import com.lanmenia.app.R;
import com.lanmenia.ui.ButtonSmall;

public abstract class ToggleButtonsBinding extends AbstractBinding {
    @NonNull
    public final ButtonSmall firstButton;
    /**
     * Held as whole bindings rather than views, so callers reach the nested layout's own fields
     * through them.
     */
    @NonNull
    public final ViewDataBinding firstPanel;
    @NonNull
    public final ButtonSmall secondButton;
    @NonNull
    public final ViewDataBinding secondPanel;
    @Nullable
    protected Boolean selected;

    protected ToggleButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ButtonSmall firstButton, ViewDataBinding firstPanel, ButtonSmall secondButton
            , ViewDataBinding secondPanel)
    {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstButton = firstButton;
        this.firstPanel = firstPanel;
        this.secondButton = secondButton;
        this.secondPanel = secondPanel;
    }

    /**
     * Each concrete subclass decides how a new selection, which may be null, is stored and
     * applied.
     */
    public abstract void setSelected(@Nullable Boolean selected);

    @NonNull
    public static ToggleButtonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot)
    {
        DataBindingUtil.getDefaultComponent();
        // Forwards with a null component so both inflate overloads share one path.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static ToggleButtonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component)
    {
        // The cast throws a ClassCastException if the binding registered for toggle_buttons does
        // not extend this class.
        return (ToggleButtonsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.toggle_buttons, root, attachToRoot, component);
    }
}
