package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds two label views; the constructor only stores them and no variables are bound.
 */
public abstract class LabelPairBinding extends ViewDataBinding {

    // views
    public final TextView firstLabel;
    public final TextView secondLabel;

    protected LabelPairBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView firstLabel
        , TextView secondLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
    }
}
