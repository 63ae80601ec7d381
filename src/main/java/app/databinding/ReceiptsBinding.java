/*
 * Binds a receipts list screen with an included app bar, a progress bar, an endless list, an
 * animation view, a button and a floating action button inside a card. Its only data is the app
 * bar title. invalidateAll sets bit 2, and executeBindings then writes the title key to the
 * included app bar before running that child's own bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lanmenia.ui.Button;
import com.lanmenia.ui.util.EndlessRecyclerView;

public class ReceiptsBinding extends FabListBinding2 {
   private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(9);
   private static final SparseIntArray sViewsWithIds;
   private long mDirtyFlags;
   private final RelativeLayout rootLayout;

   static {
      // The root view itself (slot 0) includes the app bar layout at slot 1.
      sIncludes.setIncludes(0, new String[]{"appbar_layout"}, new int[]{1}, new int[]{2131558492});
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(2131362761, 2);
      sViewsWithIds.put(2131362785, 3);
      sViewsWithIds.put(2131362635, 4);
      sViewsWithIds.put(2131362634, 5);
      sViewsWithIds.put(2131362011, 6);
      sViewsWithIds.put(2131362301, 7);
      sViewsWithIds.put(2131362300, 8);
   }

   public ReceiptsBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
   }

   private ReceiptsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slot 1 is the included app bar binding; the other slots are plain views found through the
      // id map.
      super(bindingComponent, root, 1, (ToolbarBinding)bindings[1], (Button)bindings[6], (FloatingActionButton)bindings[8], (CardView)bindings[7], (LottieAnimationView)bindings[5], (View)bindings[4], (ProgressBar)bindings[2], (EndlessRecyclerView)bindings[3]);
      this.mDirtyFlags = -1L;
      // Registers the app bar as the single child binding, matching the local field count of 1
      // passed above.
      this.setContainedBinding(this.appBar);
      this.rootLayout = (RelativeLayout)bindings[0];
      this.rootLayout.setTag((Object)null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   protected void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      // Only bit 2 triggers the title. After construction the flags are 2, so 2 & 2 sets
      // "receipts"; a later pass with flags 0 skips it.
      if ((dirtyFlags & 2L) != 0L) {
         this.appBar.setTitle("receipts");
      }

      // The app bar runs its own pending bindings on every pass, including the title just set.
      ViewDataBinding.executeBindingsOn(this.appBar);
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
      }

      // Falls through to the app bar so that its pending work also counts.
      return this.appBar.hasPendingBindings();
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 2L;
      }

      // Invalidates the app bar too, so it rebinds in the same pass as the title.
      this.appBar.invalidateAll();
      this.requestRebind();
   }
}
