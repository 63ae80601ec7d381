/*
 * Base binding for a form screen with a toolbar binding, an input field, a name and a hint text, a
 * list, two scroll views and two buttons, all as final public fields. Subclasses pass the cast
 * views to the constructor, which stores them. The inflate methods inflate one fixed layout
 * without a parent and cast the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanmenia.app.custom.Button;
import com.lanmenia.app.custom.TextViewTranslatable;
import com.lanmenia.ui.ButtonWithBG;
import com.lanmenia.ui.EditTextGeneric;

public abstract class FormScreenBinding extends AbstractBinding {
    @NonNull
    public final Button saveButton;
    @NonNull
    public final ToolbarBinding appBar;
    @NonNull
    public final TextViewTranslatable nameText;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final EditTextGeneric inputField;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final ButtonWithBG actionButton;
    @NonNull
    public final NestedScrollView secondaryScroll;

    /**
     * The two NestedScrollView parameters are apart in the list: scrollView is fifth and
     * secondaryScroll is eighth. Because they share a type, a swap still compiles and exchanges
     * the two views.
     */
    protected FormScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button saveButton, ToolbarBinding appBar, TextViewTranslatable nameText,
            EditTextGeneric inputField, NestedScrollView scrollView, RecyclerView list,
            ButtonWithBG actionButton, NestedScrollView secondaryScroll, TextView hintText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.saveButton = saveButton;
        this.appBar = appBar;
        this.nameText = nameText;
        this.inputField = inputField;
        this.scrollView = scrollView;
        this.list = list;
        this.actionButton = actionButton;
        this.secondaryScroll = secondaryScroll;
        this.hintText = hintText;
    }

    @NonNull
    public static FormScreenBinding inflate(@NonNull LayoutInflater inflater) {
        // The fetched default component is unused, and the null-component overload does the work.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @NonNull
    public static FormScreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given and nothing is attached, so the caller adds the returned root to its
        // hierarchy.
        return (FormScreenBinding) ViewDataBinding.inflateInternal(inflater, 2131558467, null, false, component);
    }

}
