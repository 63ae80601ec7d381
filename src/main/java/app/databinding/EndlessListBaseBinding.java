/*
 * Stores the views of a list screen: an app bar include, a search input include, an empty-state
 * image, a progress bar and an endless-scrolling list. It also provides inflate methods that
 * create the matching binding from one layout resource. Fields are set once by the protected
 * constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.lanmenia.ui.util.EndlessRecyclerView;

public abstract class EndlessListBaseBinding extends AbstractBinding {

    public final ToolbarBinding appBar;
    public final LinearLayout container;
    public final ImageView emptyState;
    public final SearchListBinding2 inputBar;
    public final ProgressBar progressBar;
    public final EndlessRecyclerView recyclerView;

    protected EndlessListBaseBinding(Object bindingComponent, View root, int localFieldCount
        , ToolbarBinding appBar
        , LinearLayout container
        , ImageView emptyState
        , SearchListBinding2 inputBar
        , ProgressBar progressBar
        , EndlessRecyclerView recyclerView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.container = container;
        this.emptyState = emptyState;
        this.inputBar = inputBar;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }

    public static EndlessListBaseBinding inflate(LayoutInflater inflater) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    /**
     * The root is inflated with no parent and left unattached, so the caller adds it. The
     * one-argument overload passes a null component.
     */
    public static EndlessListBaseBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (EndlessListBaseBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, 2131558440, null, false, bindingComponent);
    }

}
