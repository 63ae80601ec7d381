/*
 * Holds the clear and back icons, a translatable label, the search input and a divider, and
 * exposes bind methods that look up the binding for a given layout id.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.divider.MaterialDivider;
import com.lanmenia.app.custom.TextViewTranslatable;

/**
 * Base for a search field row with searchInput, label, icons and divider. It is attached to a view that
 * is already inflated.
 */
public abstract class SearchFieldBinding extends AbstractBinding {

    public final AppCompatImageView clearButton;
    public final AppCompatImageView backButton;
    public final TextViewTranslatable label;
    public final AppCompatEditText searchInput;
    public final MaterialDivider divider;

    /**
     * Subclasses pass the five views in the field order: clear, back, label, input, divider.
     */
    protected SearchFieldBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView clearButton
        , AppCompatImageView backButton
        , TextViewTranslatable label
        , AppCompatEditText searchInput
        , MaterialDivider divider
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clearButton = clearButton;
        this.backButton = backButton;
        this.label = label;
        this.searchInput = searchInput;
        this.divider = divider;
    }
    public static SearchFieldBinding bind(View root) {
        // The default component is read but not kept, and binding continues with a null component.
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return bind(root, null);
    }
    public static SearchFieldBinding bind(View root, Object component) {
        // The cast assumes the binding made for this layout id is a SearchFieldBinding; any other
        // type throws ClassCastException.
        return (SearchFieldBinding)androidx.databinding.ViewDataBinding.bind(component, root, 2131558497);
    }
}
