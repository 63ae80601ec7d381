/*
 * Holds the views of a row showing address, coordinates, distance and duration text, together with
 * a copy-coordinates button and a container, all assigned once by subclasses and exposed as public
 * final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

public abstract class InfoRowBinding3 extends AbstractBinding {

  public final TextView addressText;

  public final TextView coordinatesText;

  public final AppCompatImageView copyCoordinatesButton;

  public final TextView distanceText;

  public final LinearLayout container;

  public final TextView durationText;

  /**
   * Views must arrive in this parameter order. For example, DetailRowBinding passes slot 5 as
   * distanceText and slot 4 as container, so a change here must be matched in each subclass.
   */
  protected InfoRowBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addressText, TextView coordinatesText, AppCompatImageView copyCoordinatesButton, TextView distanceText,
      LinearLayout container, TextView durationText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressText = addressText;
    this.coordinatesText = coordinatesText;
    this.copyCoordinatesButton = copyCoordinatesButton;
    this.distanceText = distanceText;
    this.container = container;
    this.durationText = durationText;
  }
}
