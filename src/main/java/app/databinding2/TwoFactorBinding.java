/*
 * Exposes a screen made of four nested bindings (appLogoHeader, twoFaCode, twoFaSupport and
 * twoFaResendCode) plus a frame, a progress bar and four text views, all as final fields set once.
 * TwoFactorRelativeBindingImpl and TwoFactorScrollBindingImpl register the four nested bindings as
 * contained bindings and forward invalidation, execution and pending checks to them.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import app.databinding.AbstractBinding;

public abstract class TwoFactorBinding extends AbstractBinding {

    @NonNull
    public final LogoHeaderBinding appLogoHeader;

    @NonNull
    public final ButtonFieldBinding twoFaCode;

    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView primaryText;

    @NonNull
    public final TextView secondaryText;

    @NonNull
    public final TextView tertiaryText;

    @NonNull
    public final TripleTextBinding twoFaResendCode;

    @NonNull
    public final TwoFaSupportBinding twoFaSupport;

    /**
     * The parameters mix nested bindings and views in an order unlike the field order; the
     * implementing classes pass array slots in exactly this order.
     */
    protected TwoFactorBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               LogoHeaderBinding appLogoHeader, ButtonFieldBinding twoFaCode,
                               TripleTextBinding twoFaResendCode, FrameLayout contentFrame,
                               ProgressBar progressBar, TextView primaryText, TextView secondaryText,
                               TwoFaSupportBinding twoFaSupport, TextView tertiaryText, TextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appLogoHeader = appLogoHeader;
        this.twoFaCode = twoFaCode;
        this.twoFaResendCode = twoFaResendCode;
        this.contentFrame = contentFrame;
        this.progressBar = progressBar;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.twoFaSupport = twoFaSupport;
        this.tertiaryText = tertiaryText;
        this.footerText = footerText;
    }
}
