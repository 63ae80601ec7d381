/*
 * Exposes a section's seven text views and two linear layouts as final fields, each set once in
 * the constructor in the same order as the parameters.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import app.databinding.AbstractBinding;

public abstract class TwoFaSupportBinding extends AbstractBinding {

    @NonNull
    public final TextView countdownText;

    @NonNull
    public final LinearLayout buttonContainer;

    @NonNull
    public final TextView codeRow;

    @NonNull
    public final TextView footerText;

    /**
     * Declared as a LinearLayout, so code using it must treat it as a container, not call text
     * methods on it.
     */
    @NonNull
    public final LinearLayout errorText;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final TextView resendText;

    @NonNull
    public final TextView supportText;

    @NonNull
    public final TextView titleText;

    /**
     * TwoFaSupportBindingImpl fills these parameters from array slots 3 to 9, then 2, then 1.
     */
    protected TwoFaSupportBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  TextView countdownText, LinearLayout buttonContainer,
                                  TextView codeRow, TextView footerText, LinearLayout errorText,
                                  TextView hintText, TextView resendText, TextView supportText,
                                  TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.countdownText = countdownText;
        this.buttonContainer = buttonContainer;
        this.codeRow = codeRow;
        this.footerText = footerText;
        this.errorText = errorText;
        this.hintText = hintText;
        this.resendText = resendText;
        this.supportText = supportText;
        this.titleText = titleText;
    }
}
