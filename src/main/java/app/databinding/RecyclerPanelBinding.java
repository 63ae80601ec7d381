package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lanmenia.app.custom.TextViewTranslatable;

/**
 * View binding for a panel rooted at a RelativeLayout. All three child views are required.
 */
public final class RecyclerPanelBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final RecyclerView list;

  public final com.lanmenia.app.custom.Button viewAllButton;

  public final TextViewTranslatable emptyText;

  /**
   * The parameter order differs from the field order: emptyText comes before viewAllButton. Callers
   * must follow the parameter order.
   */
  private RecyclerPanelBinding(RelativeLayout rootView, RecyclerView list,
      TextViewTranslatable emptyText, com.lanmenia.app.custom.Button viewAllButton) {
    this.rootView = rootView;
    this.list = list;
    this.viewAllButton = viewAllButton;
    this.emptyText = emptyText;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Checks list, emptyText and viewAllButton in that order. The first missing one is reported by
   * name in a NullPointerException.
   */
  public static RecyclerPanelBinding bind(View rootView) {
    // Tracks the view ID being looked up so a missing one can be reported
    int id;
    missingId: {
      id = 2131362785;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = 2131363038;
      TextViewTranslatable emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = 2131363139;
      com.lanmenia.app.custom.Button viewAllButton = ViewBindings.findChildViewById(rootView, id);
      if (viewAllButton == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other type throws
      // ClassCastException.
      return new RecyclerPanelBinding((RelativeLayout) rootView, list, emptyText, viewAllButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
