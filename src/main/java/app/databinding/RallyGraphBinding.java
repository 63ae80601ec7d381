package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lanmenia.app.custom.TextViewTranslatable;
import com.lanmenia.app.utils.RallyLineGraphChart;

/**
 * Graph card with a title, value and detail text and a divider. It holds views only and no
 * bindable values, so nothing here schedules a rebind.
 */
public abstract class RallyGraphBinding extends AbstractBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final RallyLineGraphChart graph;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextViewTranslatable titleText;

  protected RallyGraphBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RallyLineGraphChart graph, TextView valueText, View divider,
      TextView detailText, TextViewTranslatable titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.graph = graph;
    this.valueText = valueText;
    this.divider = divider;
    this.detailText = detailText;
    this.titleText = titleText;
  }
}
