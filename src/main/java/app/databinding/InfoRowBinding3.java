package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Six-view row layout. Subclasses map their views to these fields in constructor order.
 */
public abstract class InfoRowBinding3 extends AbstractBinding {

  public final TextView title;

  public final TextView subtitle;

  public final AppCompatImageView icon;

  public final TextView value;

  public final LinearLayout container;

  public final TextView footer;

  /**
   * Each field is set once. The argument order must match the subclass's casts.
   */
  protected InfoRowBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title, TextView subtitle, AppCompatImageView icon, TextView value,
      LinearLayout container, TextView footer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.subtitle = subtitle;
    this.icon = icon;
    this.value = value;
    this.container = container;
    this.footer = footer;
  }
}
