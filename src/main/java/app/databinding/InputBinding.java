/*
 * Holds the single input view of a layout, and its static inflate methods let the data binding
 * library build the concrete subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanmenia.ui.EditTextGeneric;

public abstract class InputBinding extends AbstractBinding {

    @NonNull
    public final EditTextGeneric input;
    protected InputBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditTextGeneric input
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.input = input;
    }
    //static methods
    @NonNull
    public static InputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        // Forwards with a null component, passing root and attachToRoot through unchanged.
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    public static InputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true the inflated view is added to root, so root must then be
        // non-null; when it is false, root only supplies layout parameters.
        return (InputBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, 2131558681, root, attachToRoot, bindingComponent);
    }
}
