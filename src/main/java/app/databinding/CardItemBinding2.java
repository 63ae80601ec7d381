/*
 * Holds the card view and a nested TextCardBase binding for a card item layout, and passes the
 * binding component, root and field count to AbstractBinding.
 */
package app.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;

public abstract class CardItemBinding2 extends AbstractBinding {

	public final CardView cardView;
	public final TextCardBase contentBinding;
	protected String text;

	protected CardItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
			CardView cardView, TextCardBase contentBinding) {
		super(_bindingComponent, _root, _localFieldCount);
		this.cardView = cardView;
		this.contentBinding = contentBinding;
	}

}
