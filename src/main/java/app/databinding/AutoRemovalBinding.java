/*
 * Binds a settings layout with a RelativeLayout root, filling nine view slots and passing them to
 * the SeekBarSettingsBinding fields, with slot 1 an included toolbar binding. The public
 * constructor finds the views with ViewDataBinding.mapBindings, using the two tables from the
 * static block. The private constructor then hands the slots to the superclass and calls
 * invalidateAll(). invalidateAll() sets bit 0x2 and resets the toolbar. executeBindings() takes
 * the flags under the lock and applies the toolbar title, and hasPendingBindings() reports pending
 * work here or in the toolbar.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanmenia.app.custom.TextViewTranslatable;
import com.lanmenia.ui.ButtonWithBG;

public class AutoRemovalBinding extends SeekBarSettingsBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  private final RelativeLayout mboundView0;

  /**
   * Starts with every bit set, but the constructor's invalidateAll() replaces it with 0x2 before
   * any binding pass runs.
   */
  private long mDirtyFlags = -1L;

  // Included layouts and the views mapped to binding slots
  static {
    // Sized for nine slots, matching the count given to mapBindings; the include sits inside slot
    // 0, the root, and fills slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(0, 
      new String[] {"appbar_layout"},
          new int[] {1},
          new int[] {2131558492});
    sViewsWithIds = new SparseIntArray();
    // Each entry maps a view ID to the slot it fills. The constructor casts slots by position, so
    // moving an entry to another slot breaks those casts.
    sViewsWithIds.put(2131362419, 2);
    sViewsWithIds.put(2131362976, 3);
    sViewsWithIds.put(2131362790, 4);
    sViewsWithIds.put(2131362765, 5);
    sViewsWithIds.put(2131362547, 6);
    sViewsWithIds.put(2131362549, 7);
    sViewsWithIds.put(2131362825, 8);
  }

  public AutoRemovalBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private AutoRemovalBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the local field count. Arguments follow the superclass's parameter order, not slot
    // order: for example, slot 6 becomes seekBar, slot 4 toggle and slot 3 container.
    super(bindingComponent, root, 1
        , (ToolbarBinding) bindings[1]
        , (AppCompatImageView) bindings[2]
        , (SeekBar) bindings[6]
        , (TextView) bindings[7]
        , (TextViewTranslatable) bindings[5]
        , (SwitchCompat) bindings[4]
        , (ButtonWithBG) bindings[8]
        , (LinearLayout) bindings[3]
        );
    // appbarLayout is only assigned once super() returns, so registering the toolbar as a child
    // binding cannot happen any earlier.
    setContainedBinding(this.appbarLayout);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding as the root view's tag after the bound root's own tag has been cleared.
    setRootTag(root);
    // Starts the first pass with bit 0x2 set, so the title is applied on it.
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and clearing the flags under the lock means a change made during this pass leaves new
    // bits and schedules another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The title is set only when bit 0x2 is present, which invalidateAll() guarantees for the first pass.
    if ((dirtyFlags & 0x2L) != 0) {
      this.appbarLayout.setTitle("vehicle_auto_removal_title");
    }
    // Runs after the title is set, so any work that setTitle() queued on the toolbar is handled in
    // this same pass.
    executeBindingsOn(appbarLayout);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Checked outside the lock, since the toolbar keeps its own dirty state.
    if (appbarLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The flag is overwritten, not OR-ed. The toolbar binding is reset too, before requestRebind() is
      // called.
      mDirtyFlags = 0x2L;
    }
    appbarLayout.invalidateAll();
    requestRebind();
  }
}
