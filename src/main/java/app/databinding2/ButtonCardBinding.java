/*
 * Base binding for the button_with_bg layout. It holds five child views of that layout as public
 * final fields and offers static inflate helpers. A concrete subclass collects the views and
 * passes them to the protected constructor, which stores them once AbstractBinding's constructor
 * has run. The inflate overloads hand the layout id to the data-binding library, which builds
 * whichever binding is registered for that layout.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.databinding.AbstractBinding;

import com.lanmenia.app.R;
import com.lanmenia.ui.Button;

public abstract class ButtonCardBinding extends AbstractBinding
{

	//region variable
	@NonNull
	public final Button button;
	@NonNull
	public final AppCompatImageView iconView;
	@NonNull
	public final LinearLayout contentLayout;
	@NonNull
	public final CardView cardView;
	@NonNull
	public final Button saveButton;
	//endregion

	//region constructor
	protected ButtonCardBinding(Object _bindingComponent, View _root, int _localFieldCount
			, Button button, AppCompatImageView iconView, LinearLayout contentLayout
			, CardView cardView, Button saveButton)
	{
		super(_bindingComponent, _root, _localFieldCount);
		this.button = button;
		this.iconView = iconView;
		this.contentLayout = contentLayout;
		this.cardView = cardView;
		this.saveButton = saveButton;
	}
	//endregion

	@NonNull
	public static ButtonCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot)
	{
		DataBindingUtil.getDefaultComponent();
		// Delegates with a null component, so both overloads reach the same inflateInternal call.
		return inflate(inflater, root, attachToRoot, null);
	}
	@NonNull
	public static ButtonCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component)
	{
		// inflateInternal inflates button_with_bg under root, attaching it only when attachToRoot
		// is true, and returns the binding the library maps to that layout. The cast throws a
		// ClassCastException if that binding is not a ButtonCardBinding.
		return (ButtonCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.button_with_bg, root, attachToRoot, component);
	}
}
