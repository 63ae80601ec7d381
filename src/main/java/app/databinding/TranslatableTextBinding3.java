/*
 * Binds a row that shows an icon and a detail text, whose visibility follows a Boolean flag. Each
 * setter stores its value, sets one dirty bit, notifies observers and requests a rebind.
 * executeBindings reads the bits once and updates only the views whose inputs changed, while
 * invalidateAll's bit 8 forces every update. setTitle stores into subtitleText, which picks the
 * icon, and setSubtitle stores into titleText, which becomes the detail text.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import com.lanmenia.app.custom.TextViewTranslatable;
import app.analytics.TextBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class TranslatableTextBinding3 extends TitledItemBinding {
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   private static final SparseIntArray sViewsWithIds = new SparseIntArray();
   private final AppCompatImageView iconView;
   private long mDirtyFlags;
   private final RelativeLayout rootLayout;

   static {
      // Only slot 3 is in the id map; mapBindings also fills slots 1 and 2, the icon and the
      // detail text, and their tags are cleared below.
      sViewsWithIds.put(2131363000, 3);
   }

   public TranslatableTextBinding3(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
   }

   private TranslatableTextBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0, (TextViewTranslatable)bindings[3], (TextView)bindings[2]);
      this.mDirtyFlags = -1L;
      this.rootLayout = (RelativeLayout)bindings[0];
      this.rootLayout.setTag((Object)null);
      // The icon is kept privately because the parent has no field for it, and executeBindings
      // needs it.
      this.iconView = (AppCompatImageView)bindings[1];
      this.iconView.setTag((Object)null);
      this.detailText.setTag((Object)null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   protected void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      Boolean flagValue = this.flag;
      String iconValue = this.subtitleText;
      String textValue = this.titleText;
      // Dirty bits: 1 flag, 2 subtitleText, 4 titleText, 8 invalidate all
      long flagDirty = dirtyFlags & 9L;
      int visibility = 0;
      if (flagDirty != 0L) {
         // A null flag unboxes to false, so the views are hidden.
         boolean flagged = ViewDataBinding.safeUnbox(flagValue);
         if (flagDirty != 0L) {
            dirtyFlags |= flagged ? 32L : 16L;
         }

         if (!flagged) {
            // 8 is View.GONE, and a true flag leaves visibility at 0, View.VISIBLE. For example,
            // setFlagged(false) sets bit 1; 1 & 9 is nonzero, so both views become GONE.
            visibility = 8;
         }
      }

      // Masks 10 and 12 pair each value's own bit with bit 8, so invalidateAll (flags 8) gives 8 &
      // 10 = 8 and 8 & 12 = 8 and rebinds both.
      long iconDirty = dirtyFlags & 10L;
      long textDirty = dirtyFlags & 12L;
      if ((dirtyFlags & 9L) != 0L) {
         this.iconView.setVisibility(visibility);
         this.detailText.setVisibility(visibility);
      }

      if (iconDirty != 0L) {
         // The icon is resolved from the stored string by the binding adapter, not from a resource
         // id.
         TextBindingAdapter.setIconFromName(this.iconView, iconValue);
      }

      if (textDirty != 0L) {
         TextViewBindingAdapter.setText(this.detailText, textValue);
      }

   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if (this.mDirtyFlags == 0L) {
            return false;
         }
      }

      return true;
   }

   /**
    * Sends property id 40 to observers; the views change only when the scheduled rebind runs.
    */
   @Override
   public void setFlagged(Boolean flag) {
      this.flag = flag;
      synchronized(this) {
         this.mDirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(40);
      super.requestRebind();
   }

   /**
    * Stores into titleText under bit 4, so the value ends up as the detail text on the next pass.
    */
   @Override
   public void setSubtitle(String text) {
      this.titleText = text;
      synchronized(this) {
         this.mDirtyFlags |= 4L;
      }

      this.notifyPropertyChanged(6);
      super.requestRebind();
   }

   /**
    * Stores into subtitleText under bit 2, so the value chooses the icon on the next pass.
    */
   @Override
   public void setTitle(String text) {
      this.subtitleText = text;
      synchronized(this) {
         this.mDirtyFlags |= 2L;
      }

      this.notifyPropertyChanged(43);
      super.requestRebind();
   }

   /**
    * Bit 8 is covered by every mask in executeBindings, so one pass refreshes visibility, icon and
    * text together.
    */
   @Override
   public void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 8L;
      }

      this.requestRebind();
   }
}
