/*
 * Binds a linear-layout row with a container and two text views, passing them to the parent from a
 * three-slot id map. There are no data variables, so the only state is one dirty bit that
 * invalidateAll sets and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class TwoTextBinding extends InfoRowBinding4 {
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   private static final SparseIntArray sViewsWithIds = new SparseIntArray();
   private long mDirtyFlags;
   private final LinearLayout rootLayout;

   static {
      sViewsWithIds.put(2131363038, 1);
      sViewsWithIds.put(2131362190, 2);
      sViewsWithIds.put(2131362124, 3);
   }

   public TwoTextBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
   }

   private TwoTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The parent gets slot 3 (a linear layout), then slot 2 and slot 1 (the two texts), the
      // reverse of the id map's order.
      super(bindingComponent, root, 0, (LinearLayout)bindings[3], (TextView)bindings[2], (TextView)bindings[1]);
      this.mDirtyFlags = -1L;
      this.rootLayout = (LinearLayout)bindings[0];
      this.rootLayout.setTag((Object)null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   /**
    * Writes nothing to the views; clearing the bit is the whole binding step.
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
    * Schedules a rebind whose only effect is clearing the bit, which ends the pending state.
    */
   @Override
   public void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 1L;
      }

      this.requestRebind();
   }
}
