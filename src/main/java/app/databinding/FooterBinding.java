/*
 * Holds the views of a layout with a toolbar binding, two small buttons, a container and three
 * translatable texts, as final public fields. The constructor forwards the binding component, root
 * and local field count to AbstractBinding and stores each view. The class is abstract and
 * declares no inflate method, so instances exist only through subclass construction.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.lanmenia.app.custom.TextViewTranslatable;
import com.lanmenia.ui.ButtonSmall;

public abstract class FooterBinding extends AbstractBinding {
    @NonNull
    public final ButtonSmall primaryButton;
    @NonNull
    public final ToolbarBinding appBar;
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final ButtonSmall secondaryButton;
    @NonNull
    public final TextViewTranslatable footerText;
    @NonNull
    public final TextViewTranslatable subtitleText;
    @NonNull
    public final TextViewTranslatable titleText;

    /**
     * The three text views come last, in the order title, subtitle, footer, which differs from the
     * field declarations. Subclasses must pass them in this order.
     */
    protected FooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ButtonSmall primaryButton, ToolbarBinding appBar, RelativeLayout container,
            ButtonSmall secondaryButton, TextViewTranslatable titleText,
            TextViewTranslatable subtitleText, TextViewTranslatable footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        this.appBar = appBar;
        this.container = container;
        this.secondaryButton = secondaryButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }

}
