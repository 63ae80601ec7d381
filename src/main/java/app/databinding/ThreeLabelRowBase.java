/*
 * Declares a row with a LinearLayout container and three text labels as public final fields,
 * assigned once from the views a subclass passes to the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

public abstract class ThreeLabelRowBase extends AbstractBinding {
  @NonNull
  public final TextView firstLabel;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView secondLabel;

  @NonNull
  public final TextView thirdLabel;

  protected ThreeLabelRowBase(Object _bindingComponent, View _root, int _localFieldCount,
      TextView firstLabel, LinearLayout container, TextView secondLabel, TextView thirdLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstLabel = firstLabel;
    this.container = container;
    this.secondLabel = secondLabel;
    this.thirdLabel = thirdLabel;
  }
}
