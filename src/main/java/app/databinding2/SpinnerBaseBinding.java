/*
 * Holds the single Spinner of a layout for subclasses such as LinearSpinnerBinding.
 */
package app.databinding2;

import android.view.View;

import com.lanmenia.ui.Spinner;
import app.databinding.AbstractBinding;

public abstract class SpinnerBaseBinding extends AbstractBinding {

    // views
    public final Spinner spinner;

    protected SpinnerBaseBinding(Object bindingComponent, View root, int localFieldCount
        , com.lanmenia.ui.Spinner spinner) {
        super(bindingComponent, root, localFieldCount);
        this.spinner = spinner;
    }
}
