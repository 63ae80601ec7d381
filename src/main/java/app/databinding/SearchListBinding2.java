package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base holding the search list views for its layout-specific subclasses.
 */
public abstract class SearchListBinding2 extends AbstractBinding {

    public final androidx.appcompat.widget.AppCompatImageView clearIcon;
    public final LinearLayout emptyLayout;
    public final RecyclerView list;
    public final ProgressBar progress;
    public final androidx.appcompat.widget.AppCompatImageView searchIcon;
    public final AppCompatEditText searchInput;
    /**
     * Parameter order differs from field order, and clearIcon and searchIcon share a type. Callers
     * must follow this parameter order, or the icons swap without a compile error.
     */
    protected SearchListBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView clearIcon
        , RecyclerView list
        , androidx.appcompat.widget.AppCompatImageView searchIcon
        , ProgressBar progress
        , AppCompatEditText searchInput
        , LinearLayout emptyLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clearIcon = clearIcon;
        this.list = list;
        this.progress = progress;
        this.searchIcon = searchIcon;
        this.searchInput = searchInput;
        this.emptyLayout = emptyLayout;
    }
}
