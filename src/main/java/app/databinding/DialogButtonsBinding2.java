/*
 * Abstract base exposing a toolbar include, positive and negative buttons and a text view from a
 * dialog layout, with static inflate methods that build it through the data-binding library.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanmenia.ui.Button;

public abstract class DialogButtonsBinding2 extends AbstractBinding {

	public final ToolbarBinding toolbar;
	public final Button positiveButton;
	public final Button negativeButton;
	public final TextView text;

	protected DialogButtonsBinding2(Object _bindingComponent, View _root, int _localFieldCount, ToolbarBinding toolbar, Button positiveButton, Button negativeButton, TextView text) {
		super(_bindingComponent, _root, _localFieldCount);
		this.toolbar = toolbar;
		this.positiveButton = positiveButton;
		this.negativeButton = negativeButton;
		this.text = text;
	}

	public static DialogButtonsBinding2 inflate(LayoutInflater inflater) {
		DataBindingUtil.getDefaultComponent();
		return inflate(inflater, null);
	}

	public static DialogButtonsBinding2 inflate(LayoutInflater inflater, Object bindingComponent) {
		// Inflates with no parent and attachToRoot false, so the returned root is detached and the
		// caller must add it to a view hierarchy. With no parent, the root element's layout params
		// are not applied.
		return (DialogButtonsBinding2) ViewDataBinding.inflateInternal(inflater, 2131558428, null, false, bindingComponent);
	}

}
