/*
 * Abstract base exposing a radio group and its label from a form layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingUtil;


public abstract class RadioGroupBinding extends AbstractBinding {

	public final RadioGroup radioGroup;
	public final android.widget.TextView label;

	protected RadioGroupBinding(Object _bindingComponent, View _root, int _localFieldCount, RadioGroup radioGroup, android.widget.TextView label) {
		super(_bindingComponent, _root, _localFieldCount);
		this.radioGroup = radioGroup;
		this.label = label;
	}

	public static RadioGroupBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		// Passes the library's default binding component directly. No cast is written because
		// inflateInternal is generic in the library and takes its type from the return type.
		return inflateInternal(inflater, 2131558625, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
}
