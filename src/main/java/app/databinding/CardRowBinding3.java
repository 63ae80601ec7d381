/*
 * Holds the five views of a card row as final public fields for data-binding subclasses. Those
 * subclasses pass the views in, already cast from their mapped array, and the constructor forwards
 * the component, root and local field count to AbstractBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.google.android.material.divider.MaterialDivider;
import com.lanmenia.app.custom.TextViewTranslatable;

public abstract class CardRowBinding3 extends AbstractBinding {
    @NonNull
    public final CardView card;
    @NonNull
    public final MaterialDivider icon;
    @NonNull
    public final TextViewTranslatable sourceLabel;
    @NonNull
    public final TextView valueText;
    @NonNull
    public final TextViewTranslatable label;

    /**
     * The parameter order is not the field order: label comes first and card third. Subclasses
     * must pass views in this signature's order, and because three parameters share the
     * TextViewTranslatable type, a swap would still compile.
     */
    protected CardRowBinding3(Object _bindingComponent, View _root, int _localFieldCount,
            TextViewTranslatable label, MaterialDivider icon, CardView card,
            TextViewTranslatable sourceLabel, TextView valueText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.card = card;
        this.icon = icon;
        this.sourceLabel = sourceLabel;
        this.valueText = valueText;
        this.label = label;
    }

}
