/*
 * Declares the views of a grid item layout and one bound variable, a ContentStore view model. The
 * views are an included toolbar binding, a container, five included icon-label bindings and a
 * label. The static inflate methods inflate the layout resource through
 * ViewDataBinding.inflateInternal and cast the result to this type. The constructor stores the
 * mapped views. getViewModel reads the model field, while setViewModel is left to a subclass,
 * which decides how the model reaches the views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanmenia.app.custom.TextViewTranslatable;

import app.workstatus.ContentStore;

public abstract class GridItemBinding extends AbstractBinding {

    public final ToolbarBinding includedBar;
    public final RelativeLayout container;
    public final IconLabelBaseBinding optionOne;

    public final IconLabelBaseBinding optionTwo;

    public final IconLabelBaseBinding optionThree;

    public final IconLabelBaseBinding optionFour;

    public final IconLabelBaseBinding optionFive;

    public final TextViewTranslatable label;

    /**
     * Stays null until a subclass's setViewModel assigns it.
     */
    protected ContentStore viewModel;

    protected GridItemBinding(Object bindingComponent, View view, int localFieldCount,
                              ToolbarBinding includedBar, RelativeLayout container, IconLabelBaseBinding optionOne, IconLabelBaseBinding optionTwo, IconLabelBaseBinding optionThree, IconLabelBaseBinding optionFour, IconLabelBaseBinding optionFive, TextViewTranslatable label) {
        super(bindingComponent, view, localFieldCount);
        this.includedBar = includedBar;
        this.container = container;
        this.optionOne = optionOne;
        this.optionTwo = optionTwo;
        this.optionThree = optionThree;
        this.optionFour = optionFour;
        this.optionFive = optionFive;
        this.label = label;
    }

    public static GridItemBinding inflate(LayoutInflater inflater, ViewGroup root
            , boolean attachToRoot) {
        // The default component is fetched but not used; inflateWith receives null instead.
        DataBindingUtil.getDefaultComponent();
        return inflateWith(inflater, root, attachToRoot, null);
    }

    public static GridItemBinding inflateWith(LayoutInflater inflater,
                                              ViewGroup root,
                                              boolean attachToRoot,
                                              Object bindingComponent) {
        // With attachToRoot true, the inflated view is added to root. With false, root only
        // supplies layout parameters and may be null.
        return (GridItemBinding) ViewDataBinding.inflateInternal(inflater, 2131558589, root
                , attachToRoot, bindingComponent);
    }

    /**
     * Abstract, so the way a new model triggers a rebind is defined by the subclass.
     */
    public abstract void setViewModel(ContentStore model);
    public ContentStore getViewModel() { return viewModel; }
}
