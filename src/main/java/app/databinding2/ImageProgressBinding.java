/*
 * Holds the two icons, container, progress bar and text view of a progress-button layout, and
 * provides static inflate helpers. Both helpers reach ViewDataBinding.inflateInternal with
 * R.layout.button; the three-argument form passes a null component. The result is cast to
 * ImageProgressBinding, so the binding the library produces for that layout must extend this
 * class, or the cast throws ClassCastException.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import app.databinding.AbstractBinding;
import com.lanmenia.app.R;

/**
 * Base for layouts with two icons, a contentLayout, a progress bar and a title. Subclasses pick the
 * root type and which view ids fill each field.
 */
public abstract class ImageProgressBinding extends AbstractBinding {

    // views
    public final AppCompatImageView iconLeft;
    public final AppCompatImageView iconRight;
    public final LinearLayout contentLayout;
    public final ProgressBar progressBar;
    public final TextView tvButtonText;

    /**
     * The icons share a type, so iconLeft and iconRight must be passed in this order.
     * CardProgressBinding2 passes iconStart first, then iconEnd.
     */
    protected ImageProgressBinding(Object bindingComponent, View root, int localFieldCount
        , AppCompatImageView iconLeft
        , AppCompatImageView iconRight
        , LinearLayout contentLayout
        , ProgressBar progressBar
        , TextView tvButtonText) {
        super(bindingComponent, root, localFieldCount);
        this.iconLeft = iconLeft;
        this.iconRight = iconRight;
        this.contentLayout = contentLayout;
        this.progressBar = progressBar;
        this.tvButtonText = tvButtonText;
    }
    /**
     * Delegates to the four-argument overload with a null binding component.
     */
    public static ImageProgressBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    /**
     * bindingComponent is passed through unchanged; this method only casts the result of
     * inflateInternal.
     */
    public static ImageProgressBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ImageProgressBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.button
            , root , attachToRoot, bindingComponent);
    }
}
