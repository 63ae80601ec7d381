/*
 * Holds a label, a spinner and a description text from one layout; a subclass constructor sets
 * them once and they are exposed as final public fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;


import com.lanmenia.ui.Spinner;

public abstract class SpinnerFieldBinding extends AbstractBinding {
   public final TextView labelView;
   public final Spinner spinner;
   public final TextView descriptionView;

   protected SpinnerFieldBinding(Object bindingComponent, View root, int localFieldCount, TextView labelView, Spinner spinner, TextView descriptionView) {
      super(bindingComponent, root, localFieldCount);
      this.labelView = labelView;
      this.spinner = spinner;
      this.descriptionView = descriptionView;
   }
}
