/*
 * Holds a single progress bar view as a public final field for subclasses, forwarding the
 * component, root and field count to AbstractBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

public abstract class ProgressBinding extends AbstractBinding {

    // views
    @NonNull
    public final ProgressBar progressBar;


    protected ProgressBinding(Object bindingComponent, View root, int localFieldCount, @NonNull ProgressBar progressBar ) {
        super(bindingComponent, root, localFieldCount);
        this.progressBar = progressBar;
    }
}
