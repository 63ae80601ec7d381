/*
 * Holds the input field and label views of an edit-field layout for subclasses, and forwards the
 * binding component, root and field count to AbstractBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;


import com.lanmenia.ui.EditTextGeneric;

public abstract class EditFieldBinding extends AbstractBinding {

	public final EditTextGeneric inputField;
	public final TextView labelView;

	protected EditFieldBinding(Object _bindingComponent, View _root, int _localFieldCount,
			EditTextGeneric inputField, TextView labelView) {
		super(_bindingComponent, _root, _localFieldCount);
		this.inputField = inputField;
		this.labelView = labelView;
	}

}
