/*
 * Binds a nullable Boolean favorite to an icon and a label. setFavorite stores the value, sets
 * dirty bit 0x1 and requests a rebind; invalidateAll sets bit 0x2 instead. executeBindings takes
 * and clears the flags under the lock. If either bit is set, it unboxes the value and chooses a
 * label string. It then passes the raw Boolean to the icon adapter and the string to the text
 * view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;


import com.lanmenia.app.BR;
import com.lanmenia.app.R;
import com.lanmenia.app.custom.TextViewTranslatable;
import app.analytics.TextBindingAdapter;

public class ItemFavoriteBindingImpl extends ItemFavoriteBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.first_row, 3);
    sViewsWithIds.put(R.id.second_row, 4);
    sViewsWithIds.put(R.id.third_row, 5);
  }

  @NonNull
  private final RelativeLayout mboundView0;
  @NonNull
  private final AppCompatImageView mboundView1;
  @NonNull
  private final TextViewTranslatable mboundView2;

  /**
   * Stays -1 until the constructor's invalidateAll sets it to 0x2.
   */
  private long mDirtyFlags = -1L;

  public ItemFavoriteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots cover indexes 0 to 5.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ItemFavoriteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The rows come from slots 3 to 5, which are listed in sViewsWithIds. Slots 1 and 2 have no ID
    // entry and are kept in the private fields below.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (com.lanmenia.app.custom.TextViewTranslatable) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the bit for a full rebind, so the next executeBindings updates both views even if
        // setFavorite was never called.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0L) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void setFavorite(@Nullable Boolean Favorite) {
    this.mFavorite = Favorite;
    synchronized(this) {
      // OR keeps any bits already pending. For example, a pending 0x2 becomes 0x3.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.favorite);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // The flags are copied and cleared in one locked step. A setFavorite arriving later in
        // this method then sets fresh bits and gets its own rebind.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0L;
    }
    java.lang.Boolean favorite = mFavorite;
    boolean favoriteJavaLangBooleanFalse = false;
    java.lang.String favoriteRemoveFromFavoritesAddToFavorites = null;

    // Mask 0x3 covers both the favorite bit and the full-rebind bit, so either one triggers the
    // update.
    if ((dirtyFlags & 0x3L) != 0) {
      // read favorite.booleanValue()
      favoriteJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(favorite);
      if((dirtyFlags & 0x3L) != 0) {
        if(favoriteJavaLangBooleanFalse) {
            dirtyFlags |= 0x8L;
        }
        else {
            dirtyFlags |= 0x4L;
        }
      }


      // read favorite.booleanValue() ? "remove_from_favorites" : "add_to_favorites"
      favoriteRemoveFromFavoritesAddToFavorites = ((favoriteJavaLangBooleanFalse) ? ("remove_from_favorites") : ("add_to_favorites"));
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // The icon adapter receives the raw Boolean, null included, not the unboxed value.
      TextBindingAdapter.setBooleanIcon(this.mboundView1, favorite);
      TextViewBindingAdapter.setText(this.mboundView2, favoriteRemoveFromFavoritesAddToFavorites);
    }
  }
  /* flag mapping
      flag 0 (0x1L): favorite
      flag 1 (0x2L): null
      flag 2 (0x4L): favorite.booleanValue() ? "remove_from_favorites" : "add_to_favorites"
      flag 3 (0x8L): favorite.booleanValue() ? "remove_from_favorites" : "add_to_favorites"
    flag mapping end*/
}
