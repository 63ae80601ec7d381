package app.databinding;

import android.view.View;
import android.widget.RadioGroup;


public abstract class RadioGroupBinding extends AbstractBinding {

	public final RadioGroup radioGroup;
	public final android.widget.TextView label;

	/**
	 * Subclasses must pass the radio group first, then the label.
	 */
	protected RadioGroupBinding(Object _bindingComponent, View _root, int _localFieldCount, RadioGroup radioGroup, android.widget.TextView label) {
		super(_bindingComponent, _root, _localFieldCount);
		this.radioGroup = radioGroup;
		this.label = label;
	}
}
