package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.google.android.material.divider.MaterialDivider;
import com.lanmenia.app.custom.TextViewTranslatable;

/**
 * Abstract binding for a card row with title, subtitle and footer texts and a divider.
 * RouteDetailsBinding includes it twice.
 */
public abstract class CardRowBinding3 extends AbstractBinding {
    @NonNull
    public final CardView card;
    @NonNull
    public final MaterialDivider divider;
    @NonNull
    public final TextViewTranslatable subtitleText;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final TextViewTranslatable titleText;

    /**
     * Argument order differs from field order. The title and subtitle are both
     * TextViewTranslatable, so swapping them would compile.
     */
    protected CardRowBinding3(Object _bindingComponent, View _root, int _localFieldCount,
            TextViewTranslatable titleText, MaterialDivider divider, CardView card,
            TextViewTranslatable subtitleText, TextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.card = card;
        this.divider = divider;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
        this.titleText = titleText;
    }

}
