package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lanmenia.app.custom.TextViewTranslatable;
import com.lanmenia.app.utils.RallyLineGraphChart;

/**
 * Graph card with a title, value and detail text and an empty view. It holds views only and no
 * bindable values, so nothing here schedules a rebind.
 */
public abstract class RallyGraphBinding extends AbstractBinding {
  @NonNull
  public final View empty;

  @NonNull
  public final RallyLineGraphChart chart;

  @NonNull
  public final TextView distance;

  @NonNull
  public final TextView duration;

  @NonNull
  public final TextViewTranslatable title;

  protected RallyGraphBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RallyLineGraphChart chart, TextView duration, View empty,
      TextView distance, TextViewTranslatable title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chart = chart;
    this.duration = duration;
    this.empty = empty;
    this.distance = distance;
    this.title = title;
  }
}
