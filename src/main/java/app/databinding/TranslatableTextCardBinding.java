/*
 * Concrete data binding for a LinearLayout holding a TextViewTranslatable and a CardView, with one
 * bound text string. setText stores the value, marks bit 0, notifies observers and requests a
 * rebind. executeBindings copies and clears the flags under the lock and, if bit 0 or the
 * full-rebind bit is set, writes the current text into the translatable view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanmenia.app.R;
import androidx.databinding.adapters.TextViewBindingAdapter;


public class TranslatableTextCardBinding extends TextCardBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Three slots: 0 is the root, 1 is the tagged text view and 2 is the CardView found by its ID.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.card, 2);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  // bit 0: text changed, bit 1: full rebind requested
  private long mDirtyFlags = -1L;

  /**
   * The initial -1L marks every bit dirty until the invalidateAll() call in the constructor replaces it.
   */
  public TranslatableTextCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private TranslatableTextCardBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (com.lanmenia.app.custom.TextViewTranslatable) bindings[1]
        , (androidx.cardview.widget.CardView) bindings[2]
        );
    // Clearing the tag removes the marker that mapBindings used to find this view.
    this.translatableText.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setText(@Nullable String text) {
    this.text = text;
    synchronized(this) {
      // OR keeps the full-rebind bit if it is still set, so a setText right after construction
      // leaves the flags at 0x3.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(46);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String textJavaLangStringNotificationOnMessageTextJavaLangString = null;
    java.lang.String textJavaLangStringNotificationOnMessageText = text;

    // 0x3 means text changed or a full rebind. Right after invalidateAll() the flags are 0x2, so the text is
    // applied even when null.
    if ((dirtyFlags & 0x3L) != 0) {
      textJavaLangStringNotificationOnMessageTextJavaLangString = textJavaLangStringNotificationOnMessageText;
    }
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.translatableText, textJavaLangStringNotificationOnMessageTextJavaLangString);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // No included layouts exist here, so only this binding's own flags are checked.
      if (mDirtyFlags == 0) {
        return false;
      }
    }
    return true;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This replaces the flags rather than ORing them, so an earlier text bit is dropped; the 0x3
      // test in executeBindings still writes the text.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }
}
