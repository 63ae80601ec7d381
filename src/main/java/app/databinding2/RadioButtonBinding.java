package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.f_2;
import androidx.databinding.g_2;

import app.res3.LayoutResources;

public abstract class RadioButtonBinding extends g_2 {

    @NonNull
    public final RadioButton radioButton;

    protected RadioButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 RadioButton radioButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.radioButton = radioButton;
    }

    /**
     * Always inflates with no parent and attachToRoot false, after calling f_2.d(). The component
     * passed on is null.
     */
    @NonNull
    public static RadioButtonBinding inflate(@NonNull LayoutInflater inflater) {
        f_2.d();
        return inflateWithComponent(inflater, null);
    }

    /**
     * A non-null binding of another type for LayoutResources.radio_button throws
     * ClassCastException at this cast.
     */
    @NonNull
    public static RadioButtonBinding inflateWithComponent(@NonNull LayoutInflater inflater,
                                                          @Nullable Object _bindingComponent) {
        return (RadioButtonBinding) g_2.s(inflater, LayoutResources.radio_button, null, false,
                _bindingComponent);
    }
}
