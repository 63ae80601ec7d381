/*
 * Gives typed access to one image view and creates the binding by inflating R.layout.button_action
 * through the data binding library. inflate hands off to inflateWithComponent, which asks
 * ViewDataBinding.inflateInternal for the binding and casts it to this type.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.databinding.AbstractBinding;

import com.lanmenia.app.R;

public abstract class ImageViewBinding extends AbstractBinding {

    /**
     * Holds whatever view the subclass mapped into it; with a layout that lacks that view, the
     * annotation would not hold.
     */
    @NonNull
    public final AppCompatImageView imageView;

    protected ImageViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               AppCompatImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }

    /**
     * Calls DataBindingUtil.getDefaultComponent() and then delegates with a null component. root may be null.
     */
    @NonNull
    public static ImageViewBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // With a null root, LayoutInflater ignores attachToRoot, and the inflated view is returned
        // without a parent.
        return inflateWithComponent(inflater, root, attachToRoot, null);
    }

    /**
     * The ViewDataBinding.s result is cast to ImageViewBinding; a non-null binding of another type throws
     * ClassCastException.
     */
    @NonNull
    public static ImageViewBinding inflateWithComponent(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot,
                                                        @Nullable Object _bindingComponent) {
        // _bindingComponent is forwarded unchanged and may be null, as inflate passes it; parent
        // and attach flag are forwarded as given.
        return (ImageViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.button_action, root, attachToRoot,
                _bindingComponent);
    }
}
