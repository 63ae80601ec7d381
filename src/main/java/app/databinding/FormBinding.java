package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.lanmenia.app.custom.Button;
import com.lanmenia.app.custom.TextViewTranslatable;
import com.lanmenia.ui.EditTextGeneric;
import com.lanmenia.ui.Switcher;

/**
 * Form screen with a field list, an input, a switch, a status line and two buttons. It has no
 * bindable variables.
 */
public abstract class FormBinding extends AbstractBinding {
    /**
     * The two buttons have different types: cancel is com.lanmenia.ui.Button and submit is
     * com.lanmenia.app.custom.Button. Subclass casts must match each one.
     */
    public final com.lanmenia.ui.Button cancelButton;
    public final RecyclerView fieldList;
    public final EditTextGeneric inputField;
    public final TextViewTranslatable labelText;
    public final NestedScrollView scrollView;
    public final Button submitButton;
    public final Switcher switcher;
    public final TextView statusText;

    protected FormBinding(Object obj, View view, int i, Button submitButton, com.lanmenia.ui.Button cancelButton, EditTextGeneric inputField, TextViewTranslatable labelText, RecyclerView fieldList, NestedScrollView scrollView, Switcher switcher, TextView statusText) {
        super(obj, view, i);
        this.submitButton = submitButton;
        this.cancelButton = cancelButton;
        this.inputField = inputField;
        this.labelText = labelText;
        this.fieldList = fieldList;
        this.scrollView = scrollView;
        this.switcher = switcher;
        this.statusText = statusText;
    }
}
