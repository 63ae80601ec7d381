/*
 * Holds the views of an endless list layout and inflates that layout through the data binding
 * runtime. The protected constructor only stores the views for a subclass. The static inflate
 * methods return whatever binding the runtime creates for the layout, cast to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanmenia.ui.util.EndlessRecyclerView;

public abstract class EndlessListBinding2 extends AbstractBinding {
    // views
    public final ToolbarBinding appBar;
    public final LottieButtonBinding emptyState;
    public final ProgressBar progress;
    public final EndlessRecyclerView recyclerView;

    /**
     * Constructor
     */
    protected EndlessListBinding2(Object bindingComponent, View root, int localFieldCount
            , ToolbarBinding appBar
            , LottieButtonBinding emptyState
            , ProgressBar progress
            , EndlessRecyclerView recyclerView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.emptyState = emptyState;
        this.progress = progress;
        this.recyclerView = recyclerView;
    }

    public static EndlessListBinding2 inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    public static EndlessListBinding2 inflate(LayoutInflater inflater, Object bindingComponent) {
        // Inflates with no parent and with attachToParent false, so the caller must add the root
        // view to a hierarchy itself.
        return (EndlessListBinding2) ViewDataBinding.inflateInternal(inflater, 2131558637, null, false, bindingComponent);
    }
}
