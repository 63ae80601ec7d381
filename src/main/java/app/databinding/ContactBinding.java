/*
 * Declares a contact-style row binding with an icon view and four nullable setters, for title,
 * subtitle, caption and an active flag. A subclass implements the setters, and the protected
 * fields give it a place to keep each value until it binds.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

public abstract class ContactBinding extends AbstractBinding {
  @NonNull
  public final AppCompatImageView icon;

  protected Boolean activeFlag;

  protected String descriptionText;

  protected String subtitleText;

  protected String titleText;

  protected ContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
  }

  public abstract void setTitle(@Nullable String title);

  public abstract void setSubtitle(@Nullable String subtitle);

  public abstract void setActive(@Nullable Boolean active);

  public abstract void setCaption(@Nullable String caption);
}
