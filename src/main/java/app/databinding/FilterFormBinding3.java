/*
 * Base binding for a filter form. It holds date and time rows, a notes field, a list, a header
 * with title, a container, a save button and two nested binding objects, all as final public
 * fields. Subclasses supply the views already cast, and the constructor stores each one in its own
 * parameter order. The inflate methods inflate one fixed layout without a parent and cast the
 * result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.ExtendedCardBinding;
import app.databinding2.IconTextBaseBinding;

import com.lanmenia.app.custom.TextViewTranslatable;
import com.lanmenia.ui.ButtonWithBG;
import com.lanmenia.ui.EditTextGeneric;
import com.lanmenia.ui.RowFieldDateTime;

@SuppressWarnings("unused")
public abstract class FilterFormBinding3 extends AbstractBinding {
    /**
     * Two fields, this one and toolbarBinding, hold binding objects rather than views, so the
     * views inside them are reached through those objects.
     */
    @NonNull
    public final ExtendedCardBinding pickerBinding;
    @NonNull
    public final ButtonWithBG saveButton;
    @NonNull
    public final EditTextGeneric notesField;
    @NonNull
    public final IconTextBaseBinding toolbarBinding;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final RecyclerView itemList;
    @NonNull
    public final RelativeLayout header;
    @NonNull
    public final TextViewTranslatable titleText;
    @NonNull
    public final RowFieldDateTime startDate;
    @NonNull
    public final RowFieldDateTime endDate;
    @NonNull
    public final RowFieldDateTime timeStart;
    @NonNull
    public final RowFieldDateTime timeEnd;

    /**
     * The parameter order differs from the field order: startDate is second, and timeStart and
     * timeEnd are last. Four parameters share the RowFieldDateTime type, so passing them in the
     * wrong order still compiles and silently swaps the rows.
     */
    protected FilterFormBinding3(Object _bindingComponent, View _root, int _localFieldCount,
            ExtendedCardBinding pickerBinding, RowFieldDateTime startDate, LinearLayout container,
            RowFieldDateTime endDate, RelativeLayout header, IconTextBaseBinding toolbarBinding,
            EditTextGeneric notesField, RecyclerView itemList, TextViewTranslatable titleText,
            ButtonWithBG saveButton, RowFieldDateTime timeStart, RowFieldDateTime timeEnd) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pickerBinding = pickerBinding;
        this.startDate = startDate;
        this.container = container;
        this.endDate = endDate;
        this.header = header;
        this.toolbarBinding = toolbarBinding;
        this.notesField = notesField;
        this.itemList = itemList;
        this.titleText = titleText;
        this.saveButton = saveButton;
        this.timeStart = timeStart;
        this.timeEnd = timeEnd;
    }

    @NonNull
    public static FilterFormBinding3 inflate(@NonNull LayoutInflater inflater) {
        // The default component result is discarded, and a null component is passed on.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @NonNull
    public static FilterFormBinding3 inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and no attachment. The returned root must be attached by the
        // caller, and the cast fails if the layout's binding is of another type.
        return (FilterFormBinding3) ViewDataBinding.inflateInternal(inflater, 2131558634, null, false, component);
    }

}
