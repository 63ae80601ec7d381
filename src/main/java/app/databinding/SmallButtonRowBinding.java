/*
 * Abstract binding for a row with a divider, an icon, a small button and title and subtitle text,
 * keeping final references to those views and the RelativeLayout root as passed in by a concrete
 * subclass. It declares no bound variables, so a subclass only supplies the views and the flag
 * methods.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.divider.MaterialDivider;
import com.lanmenia.ui.ButtonSmall;

public abstract class SmallButtonRowBinding extends AbstractBinding {

    public final RelativeLayout rootLayout;
    public final MaterialDivider divider;
    public final AppCompatImageView iconView;

    public final ButtonSmall button;
    public final TextView titleText;
    public final TextView subtitleText;

    protected SmallButtonRowBinding(Object bindingComponent, View view, int localFieldCount, RelativeLayout rootLayout, MaterialDivider divider, AppCompatImageView iconView, ButtonSmall button, TextView titleText, TextView subtitleText) {
        super(bindingComponent, view, localFieldCount);
        this.rootLayout = rootLayout;
        this.divider = divider;
        this.iconView = iconView;
        this.button = button;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

}
