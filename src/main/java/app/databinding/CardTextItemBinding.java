/*
 * View binding for a card row: bind looks up a CardView and a TextViewTranslatable under the given
 * root and wraps them together with that root, which must be a LinearLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmenia.app.R;
import com.lanmenia.app.custom.TextViewTranslatable;

public final class CardTextItemBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final CardView cardView;
    public final TextViewTranslatable textView;

    private CardTextItemBinding(LinearLayout rootView, CardView cardView, TextViewTranslatable textView) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.textView = textView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static CardTextItemBinding bind(View rootView) {
        int id;
        // id always holds the id being checked, so breaking out of the labeled block reports the
        // first missing view. The card is checked first, then the text.
        missingId: {
            id = R.id.card_view;
            CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, R.id.card_view);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.text_view;
            TextViewTranslatable textView = (TextViewTranslatable) ViewBindings.findChildViewById(rootView, R.id.text_view);
            if (textView == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayout.
            return new CardTextItemBinding((LinearLayout) rootView, cardView, textView);
        }

        String missingId = rootView.getResources().getResourceName(id);
        // A missing child is reported as a NullPointerException whose message carries the resource
        // name of that id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
