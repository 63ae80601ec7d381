/*
 * Binds a row layout holding a card and a time label. inflate builds the view tree and hands it to
 * bind, which looks up both children by ID and wraps them, or throws with the name of the first ID
 * that is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CardTextBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
  
    @NonNull
    public final CardView cardView;
  
    @NonNull
    public final TextView tvTime;
  
    private CardTextBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
        @NonNull TextView tvTime) {
      this.rootView = rootView;
      this.cardView = cardView;
      this.tvTime = tvTime;
    }
  
    @Override
    @NonNull
    public LinearLayout getRoot() {
      return rootView;
    }
  
    @NonNull
    public static CardTextBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflates with attachToParent false even when attaching, so the returned view is the layout
      // root rather than the parent. The root is then added by hand, which needs a non-null parent
      // when attachToParent is true.
      View root = inflater.inflate(2131558705, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }
  
    @NonNull
    public static CardTextBinding bind(@NonNull View rootView) {
      int id;
      // Labeled block: each lookup first stores its ID in id, so breaking out leaves id naming
      // exactly the view that was missing, which the exception below reports.
      missingId: {
        id = 2131362156;
        CardView cardView = ViewBindings.findChildViewById(rootView, id);
        if (cardView == null) {
          break missingId;
        }
  
        id = 2131363108;
        TextView tvTime = ViewBindings.findChildViewById(rootView, id);
        if (tvTime == null) {
          break missingId;
        }
  
        // Reached only when both lookups succeed; the root must be a LinearLayout or this cast
        // throws ClassCastException.
        return new CardTextBinding((LinearLayout) rootView, cardView, tvTime);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
  }
