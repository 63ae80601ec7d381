/*
 * Exposes one text view for a simple text layout. Its static inflate methods have the data binding
 * library inflate the layout and cast the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class SimpleTextBinding extends AbstractBinding {

    // views
    @NonNull
    public final TextView text;


    protected SimpleTextBinding(Object bindingComponent, View root, int localFieldCount, @NonNull TextView text ) {
        super(bindingComponent, root, localFieldCount);
        this.text = text;
    }

    @NonNull
    public static SimpleTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        // Always passes a null component to the four-argument form.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static SimpleTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Throws ClassCastException if the binding made for this layout is not a
        // SimpleTextBinding.
        return (SimpleTextBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, 2131558691, root, attachToRoot, bindingComponent);
    }
}
