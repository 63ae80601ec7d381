/*
 * Abstract base holding the public view references of the charts layout: three chart includes and
 * a title, which concrete subclasses fill from the mapped slots. The static inflate methods create
 * the layout through the data-binding library and cast the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanmenia.app.custom.TextViewTranslatable;

public abstract class ChartsFragmentBinding extends AbstractBinding {

	public final RallyGraphBinding chartTop;
	public final RallyGraphBinding chartMiddle;
	public final RallyGraphBinding chartBottom;
	public final TextViewTranslatable title;

	protected ChartsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, RallyGraphBinding chartTop, TextViewTranslatable title, RallyGraphBinding chartMiddle, RallyGraphBinding chartBottom) {
		super(_bindingComponent, _root, _localFieldCount);
		this.chartTop = chartTop;
		this.title = title;
		this.chartMiddle = chartMiddle;
		this.chartBottom = chartBottom;
	}

	public static ChartsFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		DataBindingUtil.getDefaultComponent();
		// Delegates with a null binding component.
		return inflate(inflater, root, attachToRoot, null);
	}

	public static ChartsFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
		// The cast holds only when the library maps this layout id to a subclass of this type.
		return (ChartsFragmentBinding) ViewDataBinding.inflateInternal(inflater, 2131558539, root, attachToRoot, bindingComponent);
	}

}
