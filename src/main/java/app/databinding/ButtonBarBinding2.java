package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import com.lanmenia.app.custom.TextViewTranslatable;
import com.lanmenia.ui.Button;

/**
 * Base class for the views of a button bar layout. A subclass supplies them from its mapped
 * bindings array, and no field changes after construction.
 */
public abstract class ButtonBarBinding2 extends AbstractBinding {

    // views
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final Button primaryButton;

    @NonNull
    public final Button secondaryButton;

    @NonNull
    public final LinearLayout buttonGroup;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final TextViewTranslatable titleText;

    @NonNull
    public final Button tertiaryButton;


    /**
     * localFieldCount goes straight to ViewDataBinding, so the subclass decides how many
     * observable fields are tracked. ActionPanelBinding2 passes 0.
     */
    protected ButtonBarBinding2(Object bindingComponent, View root, int localFieldCount, @NonNull LinearLayout container , @NonNull Button primaryButton , @NonNull Button secondaryButton , @NonNull LinearLayout buttonGroup , @NonNull ProgressBar progressBar , @NonNull LinearLayout contentLayout , @NonNull TextViewTranslatable titleText , @NonNull Button tertiaryButton ) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.buttonGroup = buttonGroup;
        this.progressBar = progressBar;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.tertiaryButton = tertiaryButton;
    }
}
