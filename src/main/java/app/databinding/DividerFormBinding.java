/*
 * Abstract base holding typed references to the views of a form row: top and bottom layouts, name
 * and label texts, an input field, a content layout, hint and error texts and a divider. It has no
 * inflate method and no variables. A subclass supplies each view through the constructor, which
 * only stores them in public final fields so callers can reach the views without lookups.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;

import com.google.android.material.divider.MaterialDivider;

public abstract class DividerFormBinding extends AbstractBinding {

	public final android.widget.LinearLayout topLayout;
	public final android.widget.LinearLayout bottomLayout;
	public final com.lanmenia.app.custom.TextViewTranslatable nameText;
	public final android.widget.TextView labelText;
	public final androidx.appcompat.widget.AppCompatEditText inputField;
	public final android.widget.LinearLayout contentLayout;
	public final android.widget.TextView hintText;
	public final android.widget.TextView errorText;
	public final com.google.android.material.divider.MaterialDivider divider;

	protected DividerFormBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout topLayout, LinearLayout bottomLayout, com.lanmenia.app.custom.TextViewTranslatable nameText, android.widget.TextView labelText, AppCompatEditText inputField, LinearLayout contentLayout, android.widget.TextView hintText, android.widget.TextView errorText, MaterialDivider divider) {
		// The field count goes straight to the base; this class declares no observable fields
		// itself.
		super(_bindingComponent, _root, _localFieldCount);
		this.topLayout = topLayout;
		this.bottomLayout = bottomLayout;
		this.nameText = nameText;
		this.labelText = labelText;
		this.inputField = inputField;
		this.contentLayout = contentLayout;
		this.hintText = hintText;
		this.errorText = errorText;
		this.divider = divider;
	}
}
