/*
 * Binds a destination screen built around a sliding panel, mapping thirteen view slots into the
 * SlidingPanelBinding fields, with slot 2 an included InfoRowBinding3 held as destinationInfo. The
 * views are found through the static tables, and the two outer RelativeLayouts in slots 0 and 1
 * have their tags cleared. invalidateAll() then starts the first pass. This binding sets no values
 * itself: executeBindings() only clears the flags and runs the included binding, and
 * hasPendingBindings() reports pending work here or in that child.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lanmenia.app.custom.ButtonRectangle;
import com.lanmenia.ui.Button;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

public class DestinationBinding extends SlidingPanelBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  private final RelativeLayout mboundView0;
  private final RelativeLayout mboundView1;

  /**
   * Starts with every bit set; the constructor's invalidateAll() replaces it with 0x2.
   */
  private long mDirtyFlags = -1L;

  // Included layouts and the views mapped to binding slots
  static {
    // Thirteen slots. The include sits inside slot 1, the inner RelativeLayout, rather than the
    // root, and fills slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(13);
    sIncludes.setIncludes(1, 
      new String[] {"destination_address"},
          new int[] {2},
          new int[] {2131558585});
    sViewsWithIds = new SparseIntArray();
    // Maps IDs to slots 3 through 12, and the constructor casts each slot by position; for
    // example, slot 5 becomes a SlidingUpPanelLayout and slot 10 a RecyclerView.
    sViewsWithIds.put(2131362761, 3);
    sViewsWithIds.put(2131361977, 4);
    sViewsWithIds.put(2131362903, 5);
    sViewsWithIds.put(2131362233, 6);
    sViewsWithIds.put(2131362234, 7);
    sViewsWithIds.put(2131362834, 8);
    sViewsWithIds.put(2131362946, 9);
    sViewsWithIds.put(2131362785, 10);
    sViewsWithIds.put(2131361908, 11);
    sViewsWithIds.put(2131362022, 12);
  }

  public DestinationBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private DestinationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass's parameter order, not slot order: slot 11 is fab, slot 12
    // is button and slot 9 is startNavigation.
    super(bindingComponent, root, 1
        , (FloatingActionButton) bindings[11]
        , (InfoRowBinding3) bindings[2]
        , (CardView) bindings[4]
        , (ButtonRectangle) bindings[12]
        , (AppCompatImageView) bindings[7]
        , (RelativeLayout) bindings[6]
        , (ProgressBar) bindings[3]
        , (RecyclerView) bindings[10]
        , (ScrollView) bindings[8]
        , (SlidingUpPanelLayout) bindings[5]
        , (Button) bindings[9]
        );
    // destinationInfo is only set once super() returns, so it can only be registered as a child
    // binding here.
    setContainedBinding(this.destinationInfo);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (RelativeLayout) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    // There is nothing to evaluate, so the flags are cleared without a snapshot being kept.
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Passes are still forwarded so that the included row applies its own pending work.
    executeBindingsOn(destinationInfo);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (destinationInfo.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // executeBindings() never reads bit 0x2; it only keeps hasPendingBindings() true until the
      // next pass.
      mDirtyFlags = 0x2L;
    }
    destinationInfo.invalidateAll();
    requestRebind();
  }
}
