/*
 * Declares the views of a login screen for a subclass to supply: an included logo header binding,
 * a login button, a logo image, a privacy policy view and a progress bar. The header is itself a
 * binding, so LoginBinding registers it and forwards invalidation and execution to it.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import app.databinding2.LogoHeaderBinding;

import com.lanmenia.ui.Button;
import com.lanmenia.ui.login.PrivacyPolicy;

public abstract class LoginBase extends AbstractBinding {
  @NonNull
  public final LogoHeaderBinding loginHeader;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final AppCompatImageView logoImage;

  @NonNull
  public final PrivacyPolicy privacyPolicyView;

  @NonNull
  public final ProgressBar progressBar;

  protected LoginBase(Object _bindingComponent, View _root, int _localFieldCount,
      LogoHeaderBinding loginHeader, Button loginButton, AppCompatImageView logoImage,
      PrivacyPolicy privacyPolicyView, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginHeader = loginHeader;
    this.loginButton = loginButton;
    this.logoImage = logoImage;
    this.privacyPolicyView = privacyPolicyView;
    this.progressBar = progressBar;
  }
}
