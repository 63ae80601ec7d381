/*
 * Abstract binding that keeps eight Button views of one layout as public final fields, named first
 * to eighth. A subclass locates the buttons and passes them to the protected constructor, together
 * with the component, root and local field count for AbstractBinding. The constructor stores each
 * one unchanged.
 */
package app.databinding2;

import android.view.View;
import app.databinding.AbstractBinding;

public abstract class EightButtonBinding extends AbstractBinding {

    // views

    @androidx.annotation.NonNull
    public final com.lanmenia.ui.Button firstButton;

    @androidx.annotation.NonNull
    public final com.lanmenia.ui.Button secondButton;

    @androidx.annotation.NonNull
    public final com.lanmenia.ui.Button thirdButton;

    @androidx.annotation.NonNull
    public final com.lanmenia.ui.Button fourthButton;

    @androidx.annotation.NonNull
    public final com.lanmenia.ui.Button fifthButton;

    @androidx.annotation.NonNull
    public final com.lanmenia.ui.Button sixthButton;

    @androidx.annotation.NonNull
    public final com.lanmenia.ui.Button seventhButton;

    @androidx.annotation.NonNull
    public final com.lanmenia.ui.Button eighthButton;

    /**
     * All eight parameters share one type, so the compiler cannot catch a reordering. Subclasses
     * must match each array slot to the right parameter by position.
     */
    protected EightButtonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.lanmenia.ui.Button firstButton
        , com.lanmenia.ui.Button secondButton
        , com.lanmenia.ui.Button thirdButton
        , com.lanmenia.ui.Button fourthButton
        , com.lanmenia.ui.Button fifthButton
        , com.lanmenia.ui.Button sixthButton
        , com.lanmenia.ui.Button seventhButton
        , com.lanmenia.ui.Button eighthButton
        ) {
        // AbstractBinding receives the component, root and field count before any button is
        // stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.fourthButton = fourthButton;
        this.fifthButton = fifthButton;
        this.sixthButton = sixthButton;
        this.seventhButton = seventhButton;
        this.eighthButton = eighthButton;
    }

}
