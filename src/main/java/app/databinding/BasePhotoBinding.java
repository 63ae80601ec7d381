package app.databinding;

import android.view.View;

import com.github.chrisbanes.photoview.PhotoView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * A photo view and a toolbar held as an ItemIconBinding include. No variables are bound in this
 * class.
 */
public abstract class BasePhotoBinding extends ViewDataBinding {
    @NonNull
    public final ItemIconBinding toolbar;
    @NonNull
    public final PhotoView photoView;

    protected BasePhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               ItemIconBinding toolbar, PhotoView photoView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.photoView = photoView;
    }

}
