package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lanmenia.app.custom.Button;
import com.lanmenia.app.custom.TextViewTranslatable;

/**
 * Abstract dialog binding with three buttons and several text views, all final and set once.
 */
public abstract class DialogButtonsBinding3 extends AbstractBinding {
    @NonNull
    public final LinearLayout buttonContainer;
    @NonNull
    public final Button positiveButton;
    @NonNull
    public final TextView closeText;
    @NonNull
    public final LinearLayout extraContainer;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final Button negativeButton;
    @NonNull
    public final Button neutralButton;
    @NonNull
    public final TextViewTranslatable footerText;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final TextViewTranslatable hintText;

    /**
     * The order here (titleText, messageText, the three buttons, then containers) differs from the
     * field order. Subclasses pass by position and must match this list.
     */
    protected DialogButtonsBinding3(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, TextView messageText, Button positiveButton, Button negativeButton, Button neutralButton, LinearLayout buttonContainer, TextViewTranslatable hintText, LinearLayout extraContainer, TextViewTranslatable footerText, TextView closeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.messageText = messageText;
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
        this.neutralButton = neutralButton;
        this.buttonContainer = buttonContainer;
        this.hintText = hintText;
        this.extraContainer = extraContainer;
        this.footerText = footerText;
        this.closeText = closeText;
    }
}
