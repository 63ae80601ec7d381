/*
 * Binds a list screen with a search field, two icons, a progress bar and a recycler list, and
 * holds no data variables of its own. The constructor finds seven views through the id map, hands
 * six of them to the parent class, then marks itself dirty. executeBindings only clears that mark,
 * so the pending state goes from set to clear after the first rebind pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class DetailFormBinding extends SearchListBinding2 {
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   /**
    * Maps each view id to its slot in the array that mapBindings returns; slot 0 is the root
    * layout.
    */
   private static final SparseIntArray sViewsWithIds = new SparseIntArray();
   private long mDirtyFlags;
   private final ConstraintLayout rootLayout;

   static {
      sViewsWithIds.put(2131361908, 1);
      sViewsWithIds.put(2131361956, 2);
      sViewsWithIds.put(2131363016, 3);
      sViewsWithIds.put(2131363012, 4);
      sViewsWithIds.put(2131362877, 5);
      sViewsWithIds.put(2131362880, 6);
   }

   public DetailFormBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
   }

   private DetailFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slot order differs from parameter order: slot 4 is the edit text, slot 3 the linear
      // layout, and slots 5 and 6 the second icon and the progress bar. Changing the id map means
      // updating these casts to match.
      super(bindingComponent, root, 0, (AppCompatImageView)bindings[1], (RecyclerView)bindings[2], (AppCompatImageView)bindings[5], (ProgressBar)bindings[6], (AppCompatEditText)bindings[4], (LinearLayout)bindings[3]);
      // Starts with every bit set; invalidateAll below replaces this with 1.
      this.mDirtyFlags = -1L;
      this.rootLayout = (ConstraintLayout)bindings[0];
      this.rootLayout.setTag((Object)null);
      // Attaches this binding to the root view so it can be found from that view later.
      this.setRootTag(root);
      this.invalidateAll();
   }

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
    * Sets the single dirty bit and schedules executeBindings, which clears it; hasPendingBindings
    * reports true until that pass runs.
    */
   @Override
   public void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 1L;
      }

      this.requestRebind();
   }
}
