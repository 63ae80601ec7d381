/*
 * Holds a label, an icon and two text views for an icon-with-text layout so subclasses and callers
 * can reach them directly; the binding component, root and field count go to AbstractBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

public abstract class IconTextBinding extends AbstractBinding {

	public final TextView labelView;
	public final AppCompatImageView iconView;
	public final TextView firstText;
	public final TextView secondText;

	protected IconTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
			TextView labelView, AppCompatImageView iconView, TextView firstText,
			TextView secondText) {
		super(_bindingComponent, _root, _localFieldCount);
		this.labelView = labelView;
		this.iconView = iconView;
		this.firstText = firstText;
		this.secondText = secondText;
	}

}
