/*
 * Binds a card layout whose CardView root holds one included TextCardBase binding and forwards the
 * text field to it. Construction maps two slots, registers the content binding as a child and
 * calls invalidateAll(), which sets bit 0x4 and resets the child. executeBindings() clears the
 * flags under the lock, pushes text when bit 0x2 or 0x4 is set, and then runs the child's
 * bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CardButtonBinding extends CardItemBinding2 {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  /**
   * Starts with every bit set; the constructor's invalidateAll() replaces it with 0x4.
   */
  private long mDirtyFlags = -1L;

  // Included layouts and the views mapped to binding slots
  static {
    // Two slots: slot 0 is the CardView root and slot 1 is the included content layout. No other
    // view needs an ID, so sViewsWithIds is null.
    sIncludes = new ViewDataBinding.IncludedLayouts(2);
    sIncludes.setIncludes(0,
      new String[] {"button_inactive_rounded"},
          new int[] {1},
          new int[] {2131558518});
    sViewsWithIds = null;
  }

  public CardButtonBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private CardButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (CardView) bindings[0]
        , (TextCardBase) bindings[1]
        );
    this.cardView.setTag(null);
    setContainedBinding(this.contentBinding);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Read once into a local so that the check and the call below use the same value.
    String text = this.text;

    // The mask 0x6 covers both 0x2 and the 0x4 bit that invalidateAll() sets. The first pass therefore always
    // pushes text, even when it is null.
    if ((dirtyFlags & 0x6L) != 0) {
      this.contentBinding.setText(text);
    }
    // Runs after setText(), so the child applies the new text within this pass.
    executeBindingsOn(contentBinding);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Checked outside the lock, since the child guards its own flags.
    if (contentBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
    }
    contentBinding.invalidateAll();
    requestRebind();
  }
}
