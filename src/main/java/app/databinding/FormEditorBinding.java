/*
 * Binds a list screen made of a search field, two icons, a progress bar and a recycler list,
 * without any data variables. Seven slots come back from mapBindings; six go to the parent and
 * slot 0 is kept as the root. invalidateAll sets one dirty bit and requests a rebind, and
 * executeBindings only clears that bit again.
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

public class FormEditorBinding extends SearchListBinding2 {
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   /**
    * Id-to-slot table that mapBindings reads; the slot numbers decide which array index each cast
    * below uses.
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

   public FormEditorBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
   }

   private FormEditorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The parent gets slots 1, 2, 5, 6, 4, 3 in that order, so the edit text comes from slot 4
      // and the linear layout from slot 3.
      super(bindingComponent, root, 0, (AppCompatImageView)bindings[1], (RecyclerView)bindings[2], (AppCompatImageView)bindings[5], (ProgressBar)bindings[6], (AppCompatEditText)bindings[4], (LinearLayout)bindings[3]);
      // All bits start set; invalidateAll at the end of the constructor overwrites them with 1.
      this.mDirtyFlags = -1L;
      this.rootLayout = (ConstraintLayout)bindings[0];
      this.rootLayout.setTag((Object)null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   protected void executeBindings() {
      synchronized(this) {
         this.mDirtyFlags = 0L;
      }
   }

   /**
    * True from the constructor's invalidateAll until the first executeBindings clears the bit.
    */
   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if (this.mDirtyFlags == 0L) {
            return false;
         }
      }

      return true;
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 1L;
      }

      this.requestRebind();
   }
}
