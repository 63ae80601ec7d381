/*
 * Binds a profile header layout for CardRowBinding, with an included avatar layout held as
 * avatarIcon and seven more views found by ID. The title and subtitle setters record a value, mark
 * their own dirty bit and request a rebind. executeBindings then copies only the changed values
 * into the avatar binding and runs it. Invalidation and pending checks also cascade to the avatar.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ProfileHeaderBinding extends CardRowBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    // The included avatar layout sits inside slot 1, the inner RelativeLayout, and its binding
    // goes into slot 2.
    sIncludes.setIncludes(1, 
        new String[] {"avatar_icon"},
        new int[] {2},
        new int[] {2131558501});
    sViewIds = new SparseIntArray();
    sViewIds.put(2131362155, 3);
    sViewIds.put(2131362124, 4);
    sViewIds.put(2131362324, 5);
    sViewIds.put(2131362551, 6);
    sViewIds.put(2131362859, 7);
    sViewIds.put(2131363101, 8);
    sViewIds.put(2131362799, 9);
  }

  private final RelativeLayout rootLayout4;

  private final RelativeLayout contentLayout;

  private long dirtyFlags = -1;

  public ProfileHeaderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewIds));
  }

  private ProfileHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1, (ConstraintLayout) bindings[4], (CardView) bindings[3], (TextView) bindings[5], (ContactBinding) bindings[2], (AppCompatImageView) bindings[6], (AppCompatImageView) bindings[9], (TextView) bindings[7], (TextView) bindings[8]);
    setContainedBinding(this.avatarIcon);
    this.rootLayout4 = (RelativeLayout) bindings[0];
    this.rootLayout4.setTag(null);
    this.contentLayout = (RelativeLayout) bindings[1];
    this.contentLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x8 means a full refresh. Bits 0x2 and 0x4 are set by setTitle and setSubtitle.
        dirtyFlags = 0x8L;
    }
    avatarIcon.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    if (avatarIcon.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setTitle(@Nullable String Title) {
    this.title = Title;
    synchronized(this) {
        dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }

  @Override
  public void setSubtitle(@Nullable String Subtitle) {
    this.subtitle = Subtitle;
    synchronized(this) {
        dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(42);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    // Flags are copied and cleared under the lock, so a setter that runs during this pass marks a
    // new bit for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String title = this.title;
    java.lang.String subtitle = this.subtitle;
    // Mask 0xa is 0x8 | 0x2. After setTitle alone the flags are 0x2, so this branch runs, 0x2 &
    // 0x8 skips setActive, and 0x2 & 0xc skips the caption. After invalidateAll, all three run.
    if ((dirtyFlags & 0xaL) != 0) {
      this.avatarIcon.setSubtitle(title);
    }
    if ((dirtyFlags & 0x8L) != 0) {
      this.avatarIcon.setActive(true);
    }
    if ((dirtyFlags & 0xcL) != 0) {
      this.avatarIcon.setCaption(subtitle);
    }
    ViewDataBinding.executeBindingsOn(avatarIcon);
  }
}
