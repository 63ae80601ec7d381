/*
 * Base for a photo screen binding with two final references, an included ItemIconBinding used as
 * the toolbar and a PhotoView. Both are set once by the subclass constructor and never reassigned.
 */
package app.databinding;

import android.view.View;

import com.github.chrisbanes.photoview.PhotoView;

import androidx.annotation.NonNull;

public abstract class BasePhotoBinding extends AbstractBinding {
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
