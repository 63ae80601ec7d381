/*
 * Binds a card layout for TitleCardBinding and keeps its title view in step with the inherited
 * text field. invalidateAll sets dirty bit 0x2 and requests a rebind. executeBindings takes and
 * clears the flags, then writes the text into the title view through TextViewBindingAdapter.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import com.lanmenia.app.custom.TextViewTranslatable;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class TextCardBinding2 extends TitleCardBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewIds;

  static {
    sViewIds = new SparseIntArray();
    // Only the card needs an ID. mapBindings finds the title in slot 1 through the tag the layout
    // gives it, and the constructor clears that tag.
    sViewIds.put(2131362063, 2);
  }

  private final LinearLayout rootLayout;

  private long dirtyFlags = -1;

  public TextCardBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewIds));
  }

  private TextCardBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (TextViewTranslatable) bindings[1], (CardView) bindings[2]);
    this.titleText.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String text = this.text;
    // Mask 0x3 covers bit 0x2 from invalidateAll as well as bit 0x1, so the first pass after
    // construction writes the text even when it is still null.
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.titleText, text);
    }
  }
}
