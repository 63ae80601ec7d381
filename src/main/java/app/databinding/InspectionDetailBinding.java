/*
 * Binds an inspection detail screen: a title, an empty-state text, an item list, and a container
 * holding four included label rows for odometer, engine hours, date and performer. The constructor
 * registers those four rows as child bindings. invalidateAll sets bit 16 and invalidates every
 * child; executeBindings then writes each row's text key and runs the children's pending bindings.
 * Lifecycle owner, pending checks and invalidation are all forwarded to the four children so they
 * stay in step with this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

public class InspectionDetailBinding extends InspectionOverviewBinding {
   private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(9);
   private static final SparseIntArray sViewsWithIds;
   private long mDirtyFlags;
   private final RelativeLayout rootLayout;

   static {
      // Slot 1, the fields container, includes the same row layout four times, at slots 2 to 5.
      sIncludes.setIncludes(1, new String[]{"fragment_inspection_overview_info_item", "fragment_inspection_overview_info_item", "fragment_inspection_overview_info_item", "fragment_inspection_overview_info_item"}, new int[]{2, 3, 4, 5}, new int[]{2131558654, 2131558654, 2131558654, 2131558654});
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(2131363038, 6);
      sViewsWithIds.put(2131362046, 7);
      sViewsWithIds.put(2131362785, 8);
   }

   public InspectionDetailBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
   }

   private InspectionDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Parent parameter order differs from slot order: title is slot 7, empty text slot 6, list
      // slot 8, and the rows are odometer 2, engine hours 3, date 4, performer 5.
      super(bindingComponent, root, 4, (TextView)bindings[7], (BaseTitleBinding)bindings[4], (BaseTitleBinding)bindings[3], (LinearLayout)bindings[1], (BaseTitleBinding)bindings[2], (BaseTitleBinding)bindings[5], (RecyclerView)bindings[8], (TextView)bindings[6]);
      this.mDirtyFlags = -1L;
      // Registers each included row as a child binding of this one.
      this.setContainedBinding(this.dateField);
      this.setContainedBinding(this.engineHoursField);
      this.fieldsContainer.setTag((Object)null);
      this.rootLayout = (RelativeLayout)bindings[0];
      this.rootLayout.setTag((Object)null);
      this.setContainedBinding(this.odometerField);
      this.setContainedBinding(this.performedByField);
      this.setRootTag(root);
      this.invalidateAll();
   }

   /**
    * After setting the owner here, passes the same owner to each of the four included rows.
    */
   @Override
   public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
      super.setLifecycleOwner(lifecycleOwner);
      this.odometerField.setLifecycleOwner(lifecycleOwner);
      this.engineHoursField.setLifecycleOwner(lifecycleOwner);
      this.dateField.setLifecycleOwner(lifecycleOwner);
      this.performedByField.setLifecycleOwner(lifecycleOwner);
   }

   @Override
   protected void executeBindings() {
      long dirtyFlags;
      // Copies and clears the bits under the lock, so a change made during binding sets fresh bits
      // and schedules another pass instead of being lost.
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      // Only invalidateAll sets bit 16. Right after construction the flags are 16, so 16 & 16
      // writes the four keys; a later pass with flags 0 skips them.
      if ((dirtyFlags & 16L) != 0L) {
         this.dateField.setText("date");
         this.engineHoursField.setText("engine_hours");
         this.odometerField.setText("odometer");
         this.performedByField.setText("performed_by");
      }

      // The children run on every pass, even when this binding's own bits are clear, so their
      // pending changes still reach the screen.
      ViewDataBinding.executeBindingsOn(this.odometerField);
      ViewDataBinding.executeBindingsOn(this.engineHoursField);
      ViewDataBinding.executeBindingsOn(this.dateField);
      ViewDataBinding.executeBindingsOn(this.performedByField);
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
      }

      // Pending if this binding or any of the four rows has work left; the rows are checked in the
      // same order executeBindings runs them.
      return this.odometerField.hasPendingBindings() ? true : (this.engineHoursField.hasPendingBindings() ? true : (this.dateField.hasPendingBindings() ? true : this.performedByField.hasPendingBindings()));
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 16L;
      }

      // Each row is invalidated before the rebind is requested, so one pass refreshes all of them.
      this.odometerField.invalidateAll();
      this.engineHoursField.invalidateAll();
      this.dateField.invalidateAll();
      this.performedByField.invalidateAll();
      this.requestRebind();
   }
}
