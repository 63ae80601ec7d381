/*
 * Abstract holder for a form screen's views: two buttons, a comment field, a photo list, a status
 * switcher, a title, an instruction view and a scroll container. It binds no variables and has no
 * setters, and its constructor only stores views that a subclass has already mapped.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.lanmenia.app.custom.Button;
import com.lanmenia.app.custom.TextViewTranslatable;
import com.lanmenia.ui.EditTextGeneric;
import com.lanmenia.ui.Switcher;

public abstract class FormBinding extends AbstractBinding {
    /**
     * The two buttons have different types: cancel is com.lanmenia.ui.Button and submit is
     * com.lanmenia.app.custom.Button. Subclass casts must match each one.
     */
    public final com.lanmenia.ui.Button addAttachmentsBtn;
    public final RecyclerView photosRecycler;
    public final EditTextGeneric commentField;
    public final TextViewTranslatable titleTv;
    public final NestedScrollView scrollView;
    public final Button addDamageBtn;
    public final Switcher statusSwitcher;
    public final TextView instructionBtn;

    /**
     * The parameters come in a different order from the field declarations, starting with
     * addDamageBtn and then addAttachmentsBtn. A subclass's positional casts must follow this
     * list, not the fields.
     */
    protected FormBinding(Object obj, View view, int i, Button addDamageBtn, com.lanmenia.ui.Button addAttachmentsBtn, EditTextGeneric commentField, TextViewTranslatable titleTv, RecyclerView photosRecycler, NestedScrollView scrollView, Switcher statusSwitcher, TextView instructionBtn) {
        super(obj, view, i);
        this.addDamageBtn = addDamageBtn;
        this.addAttachmentsBtn = addAttachmentsBtn;
        this.commentField = commentField;
        this.titleTv = titleTv;
        this.photosRecycler = photosRecycler;
        this.scrollView = scrollView;
        this.statusSwitcher = statusSwitcher;
        this.instructionBtn = instructionBtn;
    }
}
