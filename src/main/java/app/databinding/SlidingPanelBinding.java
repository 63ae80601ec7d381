/*
 * Declares the views of a map screen with a sliding-up panel: a floating action button, a card, a
 * progress bar, a list, a scroll view, buttons and an included destination-info binding. It also
 * inflates its layout through data binding. Subclasses such as DestinationBinding fill the fields
 * once through the constructor and must match its parameter order. Both inflate forms pass a null
 * parent without attaching and cast the binding that inflateInternal returns to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lanmenia.app.custom.ButtonRectangle;
import com.lanmenia.ui.Button;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

public abstract class SlidingPanelBinding extends AbstractBinding {

  public final FloatingActionButton fab;

  /**
   * A nested binding typed as InfoRowBinding3, so it exposes the row's text views.
   * DestinationBinding registers it as a child and forwards each pass to it.
   */
  public final InfoRowBinding3 destinationInfo;

  public final CardView card;

  public final ButtonRectangle button;

  public final AppCompatImageView icon;

  public final RelativeLayout mapLayout;

  public final ProgressBar progress;

  public final RecyclerView list;

  public final ScrollView scrollView;

  public final SlidingUpPanelLayout slidingPanel;

  public final Button startNavigation;

  /**
   * The parameter order differs from slot order; DestinationBinding, for example, passes slot 11
   * as fab and slot 2 as destinationInfo.
   */
  protected SlidingPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton fab, InfoRowBinding3 destinationInfo, CardView card,
      ButtonRectangle button, AppCompatImageView icon, RelativeLayout mapLayout,
      ProgressBar progress, RecyclerView list, ScrollView scrollView,
      SlidingUpPanelLayout slidingPanel, Button startNavigation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fab = fab;
    this.destinationInfo = destinationInfo;
    this.card = card;
    this.button = button;
    this.icon = icon;
    this.mapLayout = mapLayout;
    this.progress = progress;
    this.list = list;
    this.scrollView = scrollView;
    this.slidingPanel = slidingPanel;
    this.startNavigation = startNavigation;
  }

  /**
   * Same as the two-argument form with a null component. It calls DataBindingUtil.getDefaultComponent() before inflating.
   */
  public static SlidingPanelBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  public static SlidingPanelBinding inflate(LayoutInflater inflater, Object component) {
    // The cast fails with a ClassCastException if the binding for this fixed layout ID is not a
    // SlidingPanelBinding.
    return (SlidingPanelBinding) ViewDataBinding.inflateInternal(inflater, 2131558450, null, false, component);
  }
}
