/*
 * Maps the profile menu layout, whose root is a CardView, into the fields of ProfileMenuBinding.
 * The constructor collects eleven slots, passes ten to the superclass in its parameter order,
 * keeps the card itself and asks for a first bind. The layout has no variables or expressions, so
 * the dirty flag only marks that a rebind was requested, and executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanmenia.app.R;

public class ProfileMenuBindingImpl extends ProfileMenuBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.content_layout, 1);
    sViewsWithIds.put(R.id.translatable_text, 2);
    sViewsWithIds.put(R.id.profile_title_text, 3);
    sViewsWithIds.put(R.id.icon_one, 4);
    sViewsWithIds.put(R.id.subtitle_text, 5);
    sViewsWithIds.put(R.id.icon_two, 6);
    sViewsWithIds.put(R.id.header_layout, 7);
    sViewsWithIds.put(R.id.icon_five, 8);
    sViewsWithIds.put(R.id.icon_four, 9);
    sViewsWithIds.put(R.id.icon_three, 10);
  }

  // views
  @NonNull
  private final androidx.cardview.widget.CardView rootCard;

  // requests
  private long mDirtyFlags = -1L;

  public ProfileMenuBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private ProfileMenuBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are passed in the superclass's parameter order, so slot 3, profile_title_text, comes
    // first. The icons arrive as slots 4, 6, 10, 9 and 8 to match iconOne through iconFive.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.widget.LinearLayout) bindings[7]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
        , (com.lanmenia.app.custom.TextViewTranslatable) bindings[2]
        , (android.widget.LinearLayout) bindings[1]
        );
    this.rootCard = (androidx.cardview.widget.CardView) bindings[0];
    // Clears the layout tag that mapBindings matched to find the root view.
    this.rootCard.setTag(null);
    setRootTag(root);
    // The first bind is only requested here. It runs on a later frame, or sooner if
    // executePendingBindings is called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

}
