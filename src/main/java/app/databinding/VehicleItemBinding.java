/*
 * Exposes a vehicle item's text, icon and progress views as final fields set once by the
 * constructor, while the binding component, root and field count go to AbstractBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;


import com.lanmenia.app.custom.TextViewTranslatable;

public abstract class VehicleItemBinding extends AbstractBinding {

	public final TextView  nameView;
	public final ImageView  iconView;
	public final ProgressBar  progressView;
	/**
	 * The description is a TextViewTranslatable, while the other texts are plain TextViews.
	 */
	public final TextViewTranslatable  descriptionView;
	public final TextView  subtitleView;
	public final TextView  valueView;

	protected VehicleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
			TextView nameView, ImageView iconView, ProgressBar progressView,
			TextViewTranslatable descriptionView, TextView subtitleView, TextView valueView) {
		super(_bindingComponent, _root, _localFieldCount);
		this.nameView = nameView;
		this.iconView = iconView;
		this.progressView = progressView;
		this.descriptionView = descriptionView;
		this.subtitleView = subtitleView;
		this.valueView = valueView;
	}

}
