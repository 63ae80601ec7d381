/*
 * Holds the views of a login screen: a toolbar binding, title and footer texts, email and password
 * fields, a privacy policy view, a divider and two buttons. The protected constructor assigns each
 * final field once from its arguments. The class is abstract and has no inflate method, so
 * instances come only from subclasses.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import app.databinding.AbstractBinding;

import com.lanmenia.ui.Button;
import com.lanmenia.ui.EditText;
import com.lanmenia.ui.login.PrivacyPolicy;

public abstract class LoginBinding extends AbstractBinding {

    @NonNull
    public final Button primaryButton;
    @NonNull
    public final View divider;
    @NonNull
    public final EditText emailField;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final EditText passwordField;
    @NonNull
    public final PrivacyPolicy privacyPolicy;
    @NonNull
    public final Button ssoButton;
    @NonNull
    public final LogoHeaderBinding toolbar;
    @NonNull
    public final TextView titleText;

    /**
     * Arguments follow toolbar, divider, title, primary button, email, privacy policy, SSO button,
     * footer, password; subclasses must keep this order.
     */
    protected LoginBinding(Object bindingComponent, View root, int localFieldCount,
            LogoHeaderBinding toolbar, View divider, TextView titleText,
            Button primaryButton, EditText emailField, PrivacyPolicy privacyPolicy,
            Button ssoButton, TextView footerText, EditText passwordField) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.divider = divider;
        this.titleText = titleText;
        this.primaryButton = primaryButton;
        this.emailField = emailField;
        this.privacyPolicy = privacyPolicy;
        this.ssoButton = ssoButton;
        this.footerText = footerText;
        this.passwordField = passwordField;
    }
}
