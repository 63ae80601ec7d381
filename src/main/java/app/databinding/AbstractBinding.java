package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The common base of the binding classes. Their layouts observe no fields and take their
 * variables through typed setters, so no field change and no variable id is handled here.
 */
public abstract class AbstractBinding extends ViewDataBinding {

    protected AbstractBinding(Object obj, View v, int id) {
        super(obj, v, id);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
