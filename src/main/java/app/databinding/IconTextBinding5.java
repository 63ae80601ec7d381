/*
 * Holds a start icon, an end icon and a translatable title from one layout, and binds an already
 * inflated view of that layout into this type.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanmenia.app.custom.TextViewTranslatable;

public abstract class IconTextBinding5 extends AbstractBinding {
   public final AppCompatImageView endIcon;
   public final AppCompatImageView startIcon;
   public final TextViewTranslatable titleText;

   protected IconTextBinding5(Object bindingComponent, View root, int localFieldCount, AppCompatImageView startIcon, AppCompatImageView endIcon, TextViewTranslatable titleText) {
      super(bindingComponent, root, localFieldCount);
      this.startIcon = startIcon;
      this.endIcon = endIcon;
      this.titleText = titleText;
   }

   public static IconTextBinding5 bind(View view) {
      DataBindingUtil.getDefaultComponent();
      return bindWithComponent(view, null);
   }

   /**
    * Looks up the binding for the view against the fixed layout id; the cast requires that
    * layout's binding to be a subclass of this type.
    */
   public static IconTextBinding5 bindWithComponent(View view, Object component) {
      return (IconTextBinding5)ViewDataBinding.bind(component, view, 2131558494);
   }
}
