/*
 * Holds the views of a layout with seven included settings-row layouts, an icon, a container, and
 * label and value texts. Subclasses pass the eleven references to the constructor, which stores
 * each one in its field.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import app.databinding2.SettingsMenuItemBinding;

public abstract class SummaryRowsBinding extends AbstractBinding {
    /**
     * The seven row fields hold bindings of included layouts, not views, so each row is updated
     * through its own binding.
     */
    @NonNull
    public final SettingsMenuItemBinding rowOne;
    @NonNull
    public final SettingsMenuItemBinding rowThree;
    @NonNull
    public final SettingsMenuItemBinding rowFive;
    @NonNull
    public final SettingsMenuItemBinding rowFour;
    @NonNull
    public final SettingsMenuItemBinding rowSeven;
    @NonNull
    public final SettingsMenuItemBinding rowSix;
    @NonNull
    public final SettingsMenuItemBinding rowTwo;
    @NonNull
    public final AppCompatImageView iconImage;
    @NonNull
    public final FrameLayout containerLayout;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final TextView valueText;

    /**
     * The parameters mix rows and views (rowOne, labelText, rowTwo and so on), unlike the field
     * order. Two swapped rows still compile because both are settings-row bindings, so row order
     * must be checked against each subclass call.
     */
    protected SummaryRowsBinding(Object _bindingComponent, View _root, int _localFieldCount, SettingsMenuItemBinding rowOne, TextView labelText, SettingsMenuItemBinding rowTwo, SettingsMenuItemBinding rowThree, SettingsMenuItemBinding rowFour, AppCompatImageView iconImage, SettingsMenuItemBinding rowFive, SettingsMenuItemBinding rowSix, FrameLayout containerLayout, TextView valueText, SettingsMenuItemBinding rowSeven) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rowOne = rowOne;
        this.labelText = labelText;
        this.rowTwo = rowTwo;
        this.rowThree = rowThree;
        this.rowFour = rowFour;
        this.iconImage = iconImage;
        this.rowFive = rowFive;
        this.rowSix = rowSix;
        this.containerLayout = containerLayout;
        this.valueText = valueText;
        this.rowSeven = rowSeven;
    }
}
