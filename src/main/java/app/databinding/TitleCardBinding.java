/*
 * Abstract binding for a card with a translatable title, holding the two views and a protected
 * text value for a subclass to bind; no setter for text is declared here.
 */
package app.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;

import com.lanmenia.app.custom.TextViewTranslatable;

public abstract class TitleCardBinding extends AbstractBinding {

    public final TextViewTranslatable titleText;
    public final CardView card;
    protected String text;

    protected TitleCardBinding(Object bindingComponent, View view, int localFieldCount, TextViewTranslatable titleText, CardView card) {
        super(bindingComponent, view, localFieldCount);
        this.titleText = titleText;
        this.card = card;
    }

}
