package app.databinding2;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.databinding.AbstractBinding;

import com.lanmenia.app.R;

public abstract class RadioTextBinding extends AbstractBinding {

    @NonNull
    public final RadioButton radioButton;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView titleText;

    protected RadioTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               RadioButton radioButton, TextView subtitleText, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.radioButton = radioButton;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

    /**
     * Binds an existing view instead of inflating one. It calls DataBindingUtil.getDefaultComponent() and passes a null
     * component.
     */
    @NonNull
    public static RadioTextBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bindWithComponent(view, null);
    }

    /**
     * The binding found for R.layout.radio_button_desc is cast to RadioTextBinding; a result of
     * any other type throws ClassCastException.
     */
    @NonNull
    public static RadioTextBinding bindWithComponent(@NonNull View view,
                                                     @Nullable Object _bindingComponent) {
        return (RadioTextBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.radio_button_desc);
    }
}
