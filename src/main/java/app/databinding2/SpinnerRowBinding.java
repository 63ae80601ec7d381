/*
 * Abstract binding that stores a title text view and a spinner as public final fields, assigned by
 * the protected constructor after AbstractBinding is set up.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSpinner;
import app.databinding.AbstractBinding;

public abstract class SpinnerRowBinding extends AbstractBinding {
    @NonNull
    public final TextView titleView;
    @NonNull
    public final AppCompatSpinner spinner;

    protected SpinnerRowBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView titleView, AppCompatSpinner spinner)
    {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.spinner = spinner;
    }
}
