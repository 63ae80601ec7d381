/*
 * Abstract binding for the fragment_worktime_counter layout. It holds a start button, progress
 * views, labels and an included DialogButtonsBinding3, and it declares no bindable values. Both
 * inflate overloads reach inflateInternal with no parent and attachToParent false, so the caller
 * attaches the returned root itself.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanmenia.app.R;
import com.lanmenia.app.custom.Button;
import com.lanmenia.app.custom.TextViewTranslatable;

public abstract class LoadingScreenBinding extends AbstractBinding {
  @NonNull
  public final Button bStartTimer;

  @NonNull
  public final RelativeLayout contentRoot;

  @NonNull
  public final LinearLayout progressContainer;

  @NonNull
  public final ProgressBar summaryContainer;

  /**
   * A nested binding rather than a view; its views are reached through its own fields.
   */
  @NonNull
  public final DialogButtonsBinding3 statusView;

  @NonNull
  public final TextViewTranslatable extraControlsLabel;

  @NonNull
  public final TextView secondaryLabel;

  @NonNull
  public final TextViewTranslatable tertiaryText;

  /**
   * Subclasses pass the views in this exact order. The order differs from the field order:
   * statusView is the fifth argument.
   */
  protected LoadingScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button bStartTimer, RelativeLayout contentRoot, LinearLayout progressContainer,
      ProgressBar summaryContainer, DialogButtonsBinding3 statusView,
      TextViewTranslatable extraControlsLabel, TextView secondaryLabel,
      TextViewTranslatable tertiaryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bStartTimer = bStartTimer;
    this.contentRoot = contentRoot;
    this.progressContainer = progressContainer;
    this.summaryContainer = summaryContainer;
    this.statusView = statusView;
    this.extraControlsLabel = extraControlsLabel;
    this.secondaryLabel = secondaryLabel;
    this.tertiaryText = tertiaryText;
  }

  @NonNull
  public static LoadingScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is fetched, but the call below passes null as the component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  public static LoadingScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root's own layout parameters are not resolved against a
    // container.
    return ViewDataBinding.<LoadingScreenBinding>inflateInternal(inflater, R.layout.fragment_worktime_counter, null, false, component);
  }
}
