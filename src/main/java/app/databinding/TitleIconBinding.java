/*
 * Holds an icon, its container layout and a title for one navigation entry, along with a
 * navigation model. The model sits in a protected field, and setModel is abstract, so each
 * subclass decides how the model is applied to the views.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import app.navigation.NavigationApp;

public abstract class TitleIconBinding extends AbstractBinding {
   public final RelativeLayout containerLayout;
   public final AppCompatImageView iconView;
   protected NavigationApp model;
   public final TextView titleText;

   protected TitleIconBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView iconView, RelativeLayout containerLayout, TextView titleText) {
      super(bindingComponent, root, localFieldCount);
      this.iconView = iconView;
      this.containerLayout = containerLayout;
      this.titleText = titleText;
   }

   public abstract void setModel(NavigationApp model);
}
