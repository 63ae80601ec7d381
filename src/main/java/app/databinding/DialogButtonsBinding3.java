/*
 * Holds ten views of one layout: a title, elapsed and secondary timer texts, start, end and
 * change-status buttons, a period count text, a view-more text and two container layouts.
 * Subclasses pass all ten views to the constructor, which stores them unchanged.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lanmenia.app.custom.Button;
import com.lanmenia.app.custom.TextViewTranslatable;

public abstract class DialogButtonsBinding3 extends AbstractBinding {
    @NonNull
    public final LinearLayout notStartedView;
    @NonNull
    public final Button startShiftButton;
    /**
     * Typed as a plain TextView, so callers get only TextView methods here.
     */
    @NonNull
    public final TextView viewMoreButton;
    @NonNull
    public final LinearLayout workingView;
    @NonNull
    public final TextView title;
    @NonNull
    public final Button endShiftButton;
    @NonNull
    public final Button changeStatusButton;
    @NonNull
    public final TextViewTranslatable secondaryTimerText;
    @NonNull
    public final TextView elapsedText;
    @NonNull
    public final TextViewTranslatable periodsCountText;

    /**
     * The order here (title, elapsedText, the three buttons, then containers) differs from the
     * field order. Subclasses pass by position and must match this list.
     */
    protected DialogButtonsBinding3(Object _bindingComponent, View _root, int _localFieldCount, TextView title, TextView elapsedText, Button startShiftButton, Button endShiftButton, Button changeStatusButton, LinearLayout notStartedView, TextViewTranslatable periodsCountText, LinearLayout workingView, TextViewTranslatable secondaryTimerText, TextView viewMoreButton) {
        // Stores each argument in its same-named field without checks. A swapped pair of arguments
        // of the same type still compiles, so positions in subclass calls need care.
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.elapsedText = elapsedText;
        this.startShiftButton = startShiftButton;
        this.endShiftButton = endShiftButton;
        this.changeStatusButton = changeStatusButton;
        this.notStartedView = notStartedView;
        this.periodsCountText = periodsCountText;
        this.workingView = workingView;
        this.secondaryTimerText = secondaryTimerText;
        this.viewMoreButton = viewMoreButton;
    }
}
