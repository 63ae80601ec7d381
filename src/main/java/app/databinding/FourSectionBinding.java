/*
 * Binds a relative-layout screen split into four panels, finding each panel by id and passing them
 * to the parent in top, middle, lower, footer order. There are no data variables, so binding work
 * reduces to setting and clearing one dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FourSectionBinding extends FourPanelBinding {
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   private static final SparseIntArray sViewsWithIds = new SparseIntArray();
   private long mDirtyFlags;
   private final RelativeLayout rootLayout;

   static {
      sViewsWithIds.put(2131362183, 1);
      sViewsWithIds.put(2131362182, 2);
      sViewsWithIds.put(2131362133, 3);
      sViewsWithIds.put(2131362043, 4);
   }

   public FourSectionBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
   }

   private FourSectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Array slots are not in panel order: top is slot 4, middle slot 3, lower slot 1 and footer
      // slot 2, matching the id map above.
      super(bindingComponent, root, 0, (LinearLayout)bindings[4], (LinearLayout)bindings[3], (LinearLayout)bindings[1], (LinearLayout)bindings[2]);
      this.mDirtyFlags = -1L;
      this.rootLayout = (RelativeLayout)bindings[0];
      this.rootLayout.setTag((Object)null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   /**
    * Only resets the dirty bit; the panels are never changed here.
    */
   @Override
   protected void executeBindings() {
      synchronized(this) {
         this.mDirtyFlags = 0L;
      }
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if (this.mDirtyFlags == 0L) {
            return false;
         }
      }

      return true;
   }

   /**
    * Marks the binding dirty and requests a rebind; the next executeBindings clears the mark
    * again.
    */
   @Override
   public void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 1L;
      }

      this.requestRebind();
   }
}
