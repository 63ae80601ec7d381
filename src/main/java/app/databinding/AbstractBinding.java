package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Adds nothing to ViewDataBinding. Subclasses supply the views and the bindings.
 */
public abstract class AbstractBinding extends ViewDataBinding {

    protected AbstractBinding(Object obj, View v, int id) {
        super(obj, v, id);
    }
}
