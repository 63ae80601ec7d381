/*
 * Abstract holder for a spinner row layout (label, spinner, add button, dropdown icon, subtype
 * group and a text container), plus factory methods that inflate it. The three-argument inflate
 * passes a null component to the four-argument form, and both return the binding of the inflated
 * root cast to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanmenia.app.custom.TextViewTranslatable;
import com.lanmenia.ui.Spinner;

public abstract class SpinnerItemBinding extends AbstractBinding {
    public final ImageView dropdownIcon;
    public final AppCompatImageView addButton;
    public final Group gSubtype;
    public final TextViewTranslatable labelText;
    public final Spinner spinner;
    public final LinearLayout textL;

    /**
     * The constructor order (gSubtype, addButton, dropdownIcon, spinner, textL, labelText) differs
     * from the field order. Subclasses must pass views positionally in this order.
     */
    protected SpinnerItemBinding(Object obj, View view, int i, Group gSubtype, AppCompatImageView addButton, ImageView dropdownIcon, Spinner spinner, LinearLayout textL, TextViewTranslatable labelText) {
        super(obj, view, i);
        this.gSubtype = gSubtype;
        this.addButton = addButton;
        this.dropdownIcon = dropdownIcon;
        this.spinner = spinner;
        this.textL = textL;
        this.labelText = labelText;
    }

    public static SpinnerItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, viewGroup, attachToParent, null);
    }

    public static SpinnerItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object obj) {
        // When attachToParent is true, the inflated view is added to viewGroup. In either case
        // viewGroup can supply the layout parameters for the root.
        return (SpinnerItemBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131558679, viewGroup, attachToParent, obj);
    }
}
