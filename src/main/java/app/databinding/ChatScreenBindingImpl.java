/*
 * Builds the chat screen binding from an inflated view tree, with the toolbar layout included
 * under the root as its own child binding. The constructor maps eight slots, wires in the child
 * with setContainedBinding and asks for a first bind. Each bind pass clears the dirty flags and
 * sets the toolbar title key only when bit 0x4 is set. It then runs the child's pending bindings,
 * so the new title reaches the screen in the same pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ChatScreenBindingImpl extends ChatScreenBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0, the root, contains the appbar_layout include, whose binding fills slot 1. The ids
    // below take slots 2 to 7, for eight slots in all.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(0, 
    new String[] {"appbar_layout"},
    new int[] {1},
    new int[] {com.lanmenia.app.R.layout.appbar_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.lanmenia.app.R.id.loading_animation, 2);
    sViewsWithIds.put(com.lanmenia.app.R.id.chat_title_text, 3);
    sViewsWithIds.put(com.lanmenia.app.R.id.recycler_view, 4);
    sViewsWithIds.put(com.lanmenia.app.R.id.progress_bar, 5);
    sViewsWithIds.put(com.lanmenia.app.R.id.cardView, 6);
    sViewsWithIds.put(com.lanmenia.app.R.id.fab, 7);
  }

  // views
  @NonNull
  private final RelativeLayout rootLayout;

  // requests
  private long mDirtyFlags = -1L;

  public ChatScreenBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ChatScreenBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (app.databinding.ToolbarBinding) bindings[1]
        , (com.lanmenia.app.custom.TextViewTranslatable) bindings[3]
        , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[7]
        , (androidx.cardview.widget.CardView) bindings[6]
        , (com.airbnb.lottie.LottieAnimationView) bindings[2]
        , (android.widget.ProgressBar) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        );
    setContainedBinding(this.appBar);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only bit 0x4, the bit executeBindings tests before setting the title. The toolbar
        // is invalidated too, so it redraws its own views.
        mDirtyFlags = 0x4L;
    }
    appBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (appBar.hasPendingBindings()) {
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
    // After invalidateAll, dirtyFlags is 0x4, so 0x4 & 0x4 is non-zero and the title is set. A
    // pass with no bits set skips it but still executes the toolbar.
    if ((dirtyFlags & 0x4L) != 0) {
        this.appBar.setTitle("messages_title");
    }
    executeBindingsOn(appBar);
  }

}
