/*
 * Base binding that holds the views of a floating action area: a background view, an icon, a card,
 * and two action buttons, each with a translatable text label. It declares no variables and no
 * binding logic. A subclass maps the views and passes them to the constructor, which stores them
 * in public final fields that callers use directly.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lanmenia.app.custom.TextViewTranslatable;

public abstract class FloatingActionBinding extends AbstractBinding {
    public final View fabBackground;
    public final AppCompatImageView fabIcon;
    public final CardView floatingButton;
    public final FloatingActionButton floatingButtonDailyShift;
    public final TextViewTranslatable floatingButtonDailyShiftText;
    public final FloatingActionButton floatingButtonFuel;
    public final TextViewTranslatable floatingButtonFuelText;

    /**
     * Each view argument is stored as given, so a null passed in stays null in its field.
     */
    protected FloatingActionBinding(Object _bindingComponent, View _root, int _localFieldCount, View fabBackground, AppCompatImageView fabIcon, CardView floatingButton, FloatingActionButton floatingButtonDailyShift, TextViewTranslatable floatingButtonDailyShiftText, FloatingActionButton floatingButtonFuel, TextViewTranslatable floatingButtonFuelText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fabBackground = fabBackground;
        this.fabIcon = fabIcon;
        this.floatingButton = floatingButton;
        this.floatingButtonDailyShift = floatingButtonDailyShift;
        this.floatingButtonDailyShiftText = floatingButtonDailyShiftText;
        this.floatingButtonFuel = floatingButtonFuel;
        this.floatingButtonFuelText = floatingButtonFuelText;
    }
}
