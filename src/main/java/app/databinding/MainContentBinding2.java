/*
 * Binds a list screen with buttons, an included app bar and search bar, an editable row, a
 * progress bar, an animation view, a translatable text and an endless recycler list. Three child
 * bindings come from included layouts. This class binds no data itself, so executeBindings and
 * invalidateAll only clear or set its own bit and forward the call to those three children.
 * hasPendingBindings stays true while this binding or any child still has work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.lanmenia.app.custom.TextViewTranslatable;
import com.lanmenia.ui.Button;
import com.lanmenia.ui.ButtonWithBG;
import com.lanmenia.ui.util.EndlessRecyclerView;

import app.databinding2.EditTextRowBinding;

public class MainContentBinding2 extends ListScreenBinding6 {
   private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(12);
   private static final SparseIntArray sViewsWithIds;
   private long mDirtyFlags;
   private final RelativeLayout rootLayout;

   static {
      // View slot 1 includes the app bar and search bar layouts at slots 3 and 4; slot 2 includes
      // the editable row at slot 5.
      sIncludes.setIncludes(1, new String[]{"appbar_layout", "appbar_search_layout"}, new int[]{3, 4}, new int[]{2131558492, 2131558497});
      sIncludes.setIncludes(2, new String[]{"row_field_edit"}, new int[]{5}, new int[]{2131558825});
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(2131361911, 6);
      sViewsWithIds.put(2131362788, 7);
      sViewsWithIds.put(2131362785, 8);
      sViewsWithIds.put(2131362761, 9);
      sViewsWithIds.put(2131362261, 10);
      sViewsWithIds.put(2131362825, 11);
   }

   public MainContentBinding2(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
   }

   private MainContentBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The parent receives eleven views and bindings; slots 1 and 2 are the two containers that
      // host the includes.
      super(bindingComponent, root, 3, (Button)bindings[6], (ToolbarBinding)bindings[3], (LinearLayout)bindings[1], (LinearLayout)bindings[2], (EditTextRowBinding)bindings[5], (LottieAnimationView)bindings[10], (ProgressBar)bindings[9], (EndlessRecyclerView)bindings[8], (TextViewTranslatable)bindings[7], (ButtonWithBG)bindings[11], (SearchFieldBinding)bindings[4]);
      this.mDirtyFlags = -1L;
      // Registers the included bindings as children; the count 3 passed to the parent matches
      // these three.
      this.setContainedBinding(this.appBar);
      this.contentPanel.setTag((Object)null);
      this.footer.setTag((Object)null);
      this.setContainedBinding(this.emptyView);
      this.rootLayout = (RelativeLayout)bindings[0];
      this.rootLayout.setTag((Object)null);
      this.setContainedBinding(this.toolbarLayout);
      this.setRootTag(root);
      this.invalidateAll();
   }

   /**
    * Applies no view updates of its own: it clears its bit, then executes each child so that the
    * child's pending changes are applied.
    */
   @Override
   protected void executeBindings() {
      synchronized(this) {
         this.mDirtyFlags = 0L;
      }

      ViewDataBinding.executeBindingsOn(this.appBar);
      ViewDataBinding.executeBindingsOn(this.toolbarLayout);
      ViewDataBinding.executeBindingsOn(this.emptyView);
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
      }

      // Checks the children in the same order executeBindings runs them and stops at the first one
      // that has work.
      return this.appBar.hasPendingBindings() ? true : (this.toolbarLayout.hasPendingBindings() ? true : this.emptyView.hasPendingBindings());
   }

   /**
    * Sets bit 8 and invalidates every child before scheduling, so one rebind pass refreshes all
    * three.
    */
   @Override
   public void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 8L;
      }

      this.appBar.invalidateAll();
      this.toolbarLayout.invalidateAll();
      this.emptyView.invalidateAll();
      this.requestRebind();
   }
}
