/*
 * Abstract data binding base with bindable title and subtitle strings and a statusText view; both
 * setters are abstract, so the concrete binding decides how a new value reaches the views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class TitleSubtitleBinding extends AbstractBinding {
  @Bindable
  protected String title;

  @Bindable
  protected String subtitle;

  @NonNull
  public final TextView statusText;

  protected TitleSubtitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusText = statusText;
  }

  public abstract void setTitle(@Nullable String title);

  public abstract void setSubtitle(@Nullable String subtitle);
}
