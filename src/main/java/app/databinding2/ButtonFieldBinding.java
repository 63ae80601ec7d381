/*
 * Holds final references to the views of one layout (a button, an input field, a container and
 * four text views) so callers reach them without lookups. A concrete subclass finds the views and
 * passes them up through the protected constructor. That constructor hands the component, root and
 * local field count to AbstractBinding before storing each view unchanged.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;
import app.databinding.AbstractBinding;

public abstract class ButtonFieldBinding extends AbstractBinding {

    // views

    @androidx.annotation.NonNull
    public final com.lanmenia.ui.Button primaryButton;

    @androidx.annotation.NonNull
    public final com.lanmenia.ui.EditText inputField;

    @androidx.annotation.NonNull
    public final TextView titleText;

    @androidx.annotation.NonNull
    public final TextView subtitleText;

    @androidx.annotation.NonNull
    public final android.widget.LinearLayout container;

    @androidx.annotation.NonNull
    public final TextView captionText;

    @androidx.annotation.NonNull
    public final TextView footerText;

    /**
     * Arguments are stored exactly as given. The NonNull annotations are not checked at runtime,
     * so subclasses must pass non-null views in this parameter order.
     */
    protected ButtonFieldBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.lanmenia.ui.Button primaryButton
        , com.lanmenia.ui.EditText inputField
        , TextView titleText
        , TextView subtitleText
        , android.widget.LinearLayout container
        , TextView captionText
        , TextView footerText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        this.inputField = inputField;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.container = container;
        this.captionText = captionText;
        this.footerText = footerText;
    }

}
