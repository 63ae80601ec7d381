/*
 * Declares the views of a horizontally scrolling row (a content layout, a HorizontalScrollView, a
 * divider and a title) as public final fields. A subclass supplies them once from its layout
 * through the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.divider.MaterialDivider;

import androidx.annotation.NonNull;

public abstract class ScrollableRowBase extends AbstractBinding {
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final HorizontalScrollView scrollView;

  @NonNull
  public final MaterialDivider divider;

  @NonNull
  public final TextView titleText;

  protected ScrollableRowBase(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentLayout, HorizontalScrollView scrollView, MaterialDivider divider,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.scrollView = scrollView;
    this.divider = divider;
    this.titleText = titleText;
  }
}
