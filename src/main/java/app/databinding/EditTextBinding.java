/*
 * Holds one EditTextGeneric for subclasses and inflates its layout through the data binding
 * library, attaching it to root when attachToRoot is true.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanmenia.ui.EditTextGeneric;

public abstract class EditTextBinding extends AbstractBinding {

    public final EditTextGeneric editText;

    protected EditTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditTextGeneric editText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editText = editText;
    }
    public static EditTextBinding inflate(LayoutInflater inflater, ViewGroup root,  boolean attachToRoot) {
        // The result of the default component lookup is not used; a null component is passed on.
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    public static EditTextBinding inflate(LayoutInflater inflater, ViewGroup root,  boolean attachToRoot, Object component) {
        // The returned binding is cast, so this layout id must produce an EditTextBinding.
        return (EditTextBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, 2131558684, root, attachToRoot, component);
    }
}
