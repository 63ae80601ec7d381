/*
 * Exposes the views of a filter form as public final fields: a search field, three radio buttons
 * inside a radio group, an options list, a seat spinner, a title, a horizontal scroll container
 * and two labels. The protected constructor only stores what a subclass passes in, so each field
 * is fixed for the binding's life.
 */
package app.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lanmenia.app.custom.TextViewTranslatable;
import com.lanmenia.ui.EditTextGeneric;
import com.lanmenia.ui.Spinner;

public abstract class FilterFormBinding extends AbstractBinding  {

    public final HorizontalScrollView filterScrollView;
    public final RadioButton firstRadioButton;
    public final TextViewTranslatable mLabelAttached;
    public final TextViewTranslatable mLabelDetached;
    public final Spinner seatsSpinner;
    public final RecyclerView optionsList;
    public final RadioGroup radioGroup;
    public final EditTextGeneric searchField;
    public final RadioButton secondRadioButton;
    public final RadioButton thirdRadioButton;
    public final TextViewTranslatable titleText;
    /**
     * The parameter order differs from the field declaration order, so a subclass must pass views
     * in this constructor's order; swapping two same-typed arguments, such as the radio buttons or
     * the labels, compiles but binds the wrong views.
     */
    protected FilterFormBinding(Object _bindingComponent, View _root, int _localFieldCount, EditTextGeneric searchField, RadioButton firstRadioButton, RadioButton secondRadioButton, RadioButton thirdRadioButton, RecyclerView optionsList, Spinner seatsSpinner, TextViewTranslatable titleText, RadioGroup radioGroup, HorizontalScrollView filterScrollView, TextViewTranslatable mLabelAttached, TextViewTranslatable mLabelDetached) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchField = searchField;
        this.firstRadioButton = firstRadioButton;
        this.secondRadioButton = secondRadioButton;
        this.thirdRadioButton = thirdRadioButton;
        this.optionsList = optionsList;
        this.seatsSpinner = seatsSpinner;
        this.titleText = titleText;
        this.radioGroup = radioGroup;
        this.filterScrollView = filterScrollView;
        this.mLabelAttached = mLabelAttached;
        this.mLabelDetached = mLabelDetached;
    }
}
