/*
 * Holds the views of the inspection overview layout: a title, an empty-state text, an item list, a
 * field container and four included row bindings. A subclass constructor supplies all eight, and
 * the fields never change afterwards.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public abstract class InspectionOverviewBinding extends AbstractBinding {
   public final BaseTitleBinding dateField;
   public final BaseTitleBinding engineHoursField;
   public final LinearLayout fieldsContainer;
   public final RecyclerView itemsList;
   public final TextView emptyText;
   public final BaseTitleBinding odometerField;
   public final BaseTitleBinding performedByField;
   public final TextView titleText;

   /**
    * The local field count goes straight to the parent; the subclass in this document passes 4.
    */
   protected InspectionOverviewBinding(Object bindingComponent, View root, int localFieldCount, TextView titleText, BaseTitleBinding dateField, BaseTitleBinding engineHoursField, LinearLayout fieldsContainer, BaseTitleBinding odometerField, BaseTitleBinding performedByField, RecyclerView itemsList, TextView emptyText) {
      super(bindingComponent, root, localFieldCount);
      this.titleText = titleText;
      this.dateField = dateField;
      this.engineHoursField = engineHoursField;
      this.fieldsContainer = fieldsContainer;
      this.odometerField = odometerField;
      this.performedByField = performedByField;
      this.itemsList = itemsList;
      this.emptyText = emptyText;
   }
}
