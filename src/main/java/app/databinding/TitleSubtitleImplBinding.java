/*
 * Concrete data binding for a LinearLayout with two text views: the subtitle is written to
 * statusText and the title to a TextViewTranslatable. Each setter stores its value, sets its own
 * dirty bit, notifies property observers and requests a rebind. executeBindings later reads and
 * clears the bits under the lock and rewrites only the views whose bits are set, while
 * invalidateAll sets the bit that rewrites both.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanmenia.app.BR;


public class TitleSubtitleImplBinding extends TitleSubtitleBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final com.lanmenia.app.custom.TextViewTranslatable mboundView1;

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  // bit 0: title changed, bit 1: subtitle changed, bit 2: full rebind requested
  private long mDirtyFlags = -1L;

  public TitleSubtitleImplBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private TitleSubtitleImplBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // No tables are given, so mapBindings fills the three slots from tagged views: 0 is the root,
    // 1 is statusText and 2 is the title view.
    super(bindingComponent, root, 0, (android.widget.TextView) bindings[1]
        );
    this.statusText.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (com.lanmenia.app.custom.TextViewTranslatable) bindings[2];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setTitle(@Nullable String title) {
    this.title = title;
    synchronized(this) {
      // OR keeps any bit already set by the other setter, so setting title and then subtitle
      // before a pass yields 0x3 and both views update.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.title);
    super.requestRebind();
  }

  @Override
  public void setSubtitle(@Nullable String subtitle) {
    this.subtitle = subtitle;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.subtitle);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means a setter that runs during this pass sets fresh
      // bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String titleJavaLangStringGeneric = null;
    java.lang.String subtitleJavaLangStringGeneric = null;
    java.lang.String subtitleJavaLangStringGeneric1 = subtitle;
    java.lang.String titleJavaLangStringGeneric1 = title;

    if ((dirtyFlags & 0x7L) != 0) {
      titleJavaLangStringGeneric = titleJavaLangStringGeneric1;
      subtitleJavaLangStringGeneric = subtitleJavaLangStringGeneric1;
    }
    // 0x6 means subtitle changed or a full rebind. After setTitle alone the flags are 0x1, and 0x1
    // & 0x6 is 0, so statusText is left as is.
    if ((dirtyFlags & 0x6L) != 0) {
      TextViewBindingAdapter.setText(this.statusText, subtitleJavaLangStringGeneric);
    }
    // 0x5 means the title changed or a full rebind was requested; after setSubtitle alone the
    // flags are 0x2, and 0x2 & 0x5 is 0, so the title view is left alone.
    if ((dirtyFlags & 0x5L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView1, titleJavaLangStringGeneric);
    }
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
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }
}
