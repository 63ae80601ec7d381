/*
 * Uses view binding rather than data binding: it finds a spinner and an edit text inside a linear
 * layout root and keeps them in final fields. inflate builds the view and hands it to bind, which
 * throws as soon as either child is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lanmenia.ui.EditTextGeneric;
import com.lanmenia.ui.Spinner;

public final class SpinnerFormBinding implements ViewBinding {

	private final LinearLayout rootView;
	public final EditTextGeneric input;

	@Override
	public LinearLayout getRoot() {
		return this.rootView;
	}

	public static SpinnerFormBinding inflate(LayoutInflater layoutInflater,
			ViewGroup viewGroup, boolean root) {
		// Inflates without attaching, then adds the view only when root is true; in that case
		// viewGroup must not be null.
		View view = layoutInflater.inflate(2131558680, viewGroup, false);
		if (root) {
			viewGroup.addView(view);
		}
		return bind(view);
	}

	public static SpinnerFormBinding bind(View rootView) {
		int id;
		missingId:
		{
			// id is set before each lookup so that, after a break, it still names the view that
			// was missing.
			id = 2131362238;
			Spinner spinnerField = (Spinner) ViewBindings.findChildViewById(rootView, 2131362238);
			if (spinnerField == null) {
				break missingId;
			}

			id = 2131362248;
			EditTextGeneric inputField = (EditTextGeneric) ViewBindings.findChildViewById(rootView, 2131362248);
			if (inputField == null) {
				break missingId;
			}

			// The cast requires the root view to be a LinearLayout.
			return new SpinnerFormBinding((LinearLayout) rootView, spinnerField, inputField);
		}
		// getResourceName turns the missing id into its resource name for the exception message.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
	public final Spinner dropdown;
	private SpinnerFormBinding(LinearLayout rootView, Spinner dropdown,
			EditTextGeneric input) {
		this.rootView = rootView;
		this.dropdown = dropdown;
		this.input = input;
	}


}
