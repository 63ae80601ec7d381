/*
 * Holds a date picker row and a time picker row from one layout, and inflates that layout into a
 * binding of this type. Subclasses pass the two views up through the constructor, and callers
 * reach them through the public fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanmenia.ui.RowFieldDateTime;

public abstract class DateRangeBinding extends AbstractBinding {
   public final RowFieldDateTime time;
   public final RowFieldDateTime date;

   protected DateRangeBinding(Object bindingComponent, View root, int localFieldCount, RowFieldDateTime date, RowFieldDateTime time) {
      super(bindingComponent, root, localFieldCount);
      this.date = date;
      this.time = time;
   }

   public static DateRangeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      DataBindingUtil.getDefaultComponent();
      return inflateWith(inflater, parent, attachToParent, null);
   }

   /**
    * Inflates the fixed layout id through the data binding runtime and casts the result. The
    * binding for that layout must be a subclass of this type or the cast throws.
    */
   public static DateRangeBinding inflateWith(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
      return (DateRangeBinding)ViewDataBinding.inflateInternal(inflater, 2131558682, parent, attachToParent, component);
   }
}
