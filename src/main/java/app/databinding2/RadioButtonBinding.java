package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.databinding.AbstractBinding;

import com.lanmenia.app.R;

public abstract class RadioButtonBinding extends AbstractBinding {

    @NonNull
    public final RadioButton radioButton;

    protected RadioButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 RadioButton radioButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.radioButton = radioButton;
    }

    /**
     * Always inflates with no parent and attachToRoot false, after calling DataBindingUtil.getDefaultComponent(). The component
     * passed on is null.
     */
    @NonNull
    public static RadioButtonBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflateWithComponent(inflater, null);
    }

    /**
     * A non-null binding of another type for R.layout.radio_button throws
     * ClassCastException at this cast.
     */
    @NonNull
    public static RadioButtonBinding inflateWithComponent(@NonNull LayoutInflater inflater,
                                                          @Nullable Object _bindingComponent) {
        return (RadioButtonBinding) ViewDataBinding.inflateInternal(inflater, R.layout.radio_button, null, false,
                _bindingComponent);
    }
}
