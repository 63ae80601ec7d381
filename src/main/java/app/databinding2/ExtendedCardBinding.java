/*
 * Abstract binding that stores eight views of a card layout, including two cards, a title, a
 * subtitle, three icons and a content layout, as public final fields. A concrete subclass collects
 * the views and passes them through the protected constructor, which assigns each one after
 * AbstractBinding is set up. The class has no inflate helper.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import app.databinding.AbstractBinding;

public abstract class ExtendedCardBinding extends AbstractBinding
{

	//region variable
	@NonNull
	public final CardView cardView;
	@NonNull
	public final TextView titleView;
	@NonNull
	public final AppCompatImageView leadingIcon;
	@NonNull
	public final AppCompatImageView trailingIcon;
	@NonNull
	public final AppCompatImageView actionIcon;
	@NonNull
	public final CardView detailCard;
	@NonNull
	public final LinearLayout contentLayout;
	@NonNull
	public final TextView subtitleView;
	//endregion

	//region constructor
	protected ExtendedCardBinding(Object _bindingComponent, View _root, int _localFieldCount
			, CardView cardView, TextView titleView, AppCompatImageView leadingIcon
			, AppCompatImageView trailingIcon, AppCompatImageView actionIcon, CardView detailCard
			, LinearLayout contentLayout, TextView subtitleView)
	{
		// Superclass setup runs first, so the fields are assigned only after AbstractBinding holds
		// the root view.
		super(_bindingComponent, _root, _localFieldCount);
		this.cardView = cardView;
		this.titleView = titleView;
		this.leadingIcon = leadingIcon;
		this.trailingIcon = trailingIcon;
		this.actionIcon = actionIcon;
		this.detailCard = detailCard;
		this.contentLayout = contentLayout;
		this.subtitleView = subtitleView;
	}
	//endregion
}
