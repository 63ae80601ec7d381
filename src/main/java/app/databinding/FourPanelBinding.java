/*
 * Holds four linear-layout panels (top, middle, lower, footer) from one layout; a subclass
 * constructor assigns them once and they are exposed as final public fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;


public abstract class FourPanelBinding extends AbstractBinding {
   public final LinearLayout footerPanel;
   public final LinearLayout lowerPanel;
   public final LinearLayout middlePanel;
   public final LinearLayout topPanel;

   protected FourPanelBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout topPanel, LinearLayout middlePanel, LinearLayout lowerPanel, LinearLayout footerPanel) {
      super(bindingComponent, root, localFieldCount);
      this.topPanel = topPanel;
      this.middlePanel = middlePanel;
      this.lowerPanel = lowerPanel;
      this.footerPanel = footerPanel;
   }
}
