/*
 * Holds the views of a radio option card: a label, a subtitle, a RadioButton and a text input
 * inside a CardView. The protected constructor stores each view once in a final field, and with no
 * inflate method here, instances come from subclasses.
 */
package app.databinding2;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import app.databinding.AbstractBinding;

public abstract class RadioInputBinding extends AbstractBinding {

    @NonNull
    public final CardView card;
    @NonNull
    public final AppCompatEditText inputField;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final RadioButton radioButton;
    @NonNull
    public final TextView subtitleText;

    /**
     * Order is label, input, radio button, card, subtitle; subclasses must keep this order.
     */
    protected RadioInputBinding(Object bindingComponent, View root, int localFieldCount,
            TextView labelText, AppCompatEditText inputField, RadioButton radioButton,
            CardView card, TextView subtitleText) {
        super(bindingComponent, root, localFieldCount);
        this.labelText = labelText;
        this.inputField = inputField;
        this.radioButton = radioButton;
        this.card = card;
        this.subtitleText = subtitleText;
    }
}
