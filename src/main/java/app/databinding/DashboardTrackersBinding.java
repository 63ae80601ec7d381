/*
 * Binds a dashboard layout that includes four sub-layouts, two counter items and two status items,
 * and each becomes a child binding passed to ItemPairBinding along with two image views. The
 * constructor registers every child as contained and asks for a first bind; invalidateAll and
 * hasPendingBindings then fan out to all four children. When bit 0x10 is dirty, a bind pass sets
 * fixed labels on the children. It then executes each child's pending bindings, so one pass here
 * refreshes the whole tree.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DashboardTrackersBinding extends ItemPairBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;
  static {
    // Seven slots: slot 0 is the root, slots 1 to 4 are the included layouts in the order listed,
    // and the two plain image views take slots 5 and 6.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(0, 
    new String[] {"dashboard_tracker_counter_item", "dashboard_tracker_counter_item", "dashboard_tracker_status", "dashboard_tracker_status"},
    new int[] {1,2,3,4},
    new int[] {com.lanmenia.app.R.layout.dashboard_tracker_counter_item, com.lanmenia.app.R.layout.dashboard_tracker_counter_item,
      com.lanmenia.app.R.layout.dashboard_tracker_status, com.lanmenia.app.R.layout.dashboard_tracker_status});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.lanmenia.app.R.id.view1, 5);
    sViewsWithIds.put(com.lanmenia.app.R.id.view2, 6);
  }

  // views
  @NonNull
  private final RelativeLayout rootLayout;

  // requests
  private long mDirtyFlags = -1L;

  public DashboardTrackersBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private DashboardTrackersBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Four local fields, one for each included child. Slots 4 and 3 are cast to ColorTextBinding
    // and slots 2 and 1 to TitleSubtitleBinding, in the order ItemPairBinding's constructor takes
    // them.
    super(bindingComponent, root, 4
        , (app.databinding.ColorTextBinding) bindings[4]
        , (app.databinding.ColorTextBinding) bindings[3]
        , (app.databinding.TitleSubtitleBinding) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
        , (app.databinding.TitleSubtitleBinding) bindings[1]
        );
    setContainedBinding(this.connectionIndicator);
    setContainedBinding(this.signalIndicator);
    setContainedBinding(this.kmBlock);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setContainedBinding(this.statusBlock);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x10L;
    }
    statusBlock.invalidateAll();
    kmBlock.invalidateAll();
    signalIndicator.invalidateAll();
    connectionIndicator.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Any one of the four children with unbound work is enough to return true, so the parent is
    // rebound even when its own flags are clear.
    if (statusBlock.hasPendingBindings()) {
        return true;
    }
    if (kmBlock.hasPendingBindings()) {
        return true;
    }
    if (signalIndicator.hasPendingBindings()) {
        return true;
    }
    if (connectionIndicator.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x10L) != 0) {
        this.connectionIndicator.setText("connection");
        this.signalIndicator.setText("gps");
        this.kmBlock.setTitle("km");
        // The subtitle is a string resource read through the root view's Resources, so it follows
        // the current configuration.
        this.kmBlock.setSubtitle(getRoot().getResources().getString(2132017407));
        this.statusBlock.setTitle("time");
        this.statusBlock.setSubtitle(getRoot().getResources().getString(2132017408));
    }
    executeBindingsOn(statusBlock);
    executeBindingsOn(kmBlock);
    executeBindingsOn(signalIndicator);
    executeBindingsOn(connectionIndicator);
  }

}
