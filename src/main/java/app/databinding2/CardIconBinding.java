/*
 * Abstract binding that exposes six views of the R.layout.image_dynamic layout as public final
 * fields: a card, an image, three small image views and a progress bar. Subclasses locate the
 * views and pass them to the protected constructor. Callers obtain an instance through the static
 * inflate overloads, which let the data binding library inflate the layout and build the matching
 * binding.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import app.databinding.AbstractBinding;
import com.lanmenia.app.R;

public abstract class CardIconBinding extends AbstractBinding {

    // views

    @androidx.annotation.NonNull
    public final androidx.cardview.widget.CardView cardView;

    @androidx.annotation.NonNull
    public final android.widget.ImageView image;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivDelete;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivError;

    @androidx.annotation.NonNull
    public final android.widget.ProgressBar progress;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView topIcon;

    /**
     * Views are stored in the order received, so subclasses must follow this parameter order.
     * Three parameters share the AppCompatImageView type, so a swap among them would still
     * compile.
     */
    protected CardIconBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView cardView
        , android.widget.ImageView image
        , androidx.appcompat.widget.AppCompatImageView ivDelete
        , androidx.appcompat.widget.AppCompatImageView ivError
        , android.widget.ProgressBar progress
        , androidx.appcompat.widget.AppCompatImageView topIcon
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.image = image;
        this.ivDelete = ivDelete;
        this.ivError = ivError;
        this.progress = progress;
        this.topIcon = topIcon;
    }

    @androidx.annotation.NonNull
    public static CardIconBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent
            , boolean attachToParent) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        // Passes a null component through to the four-argument overload.
        return inflate(inflater, parent, attachToParent, null);
    }

    @androidx.annotation.NonNull
    public static CardIconBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent
        , boolean attachToParent, @androidx.annotation.Nullable Object bindingComponent) {
        // inflateInternal inflates the layout, attaching it to parent only when attachToParent is
        // true, and returns the binding created for it. The cast throws ClassCastException if that
        // binding is not a CardIconBinding.
        return (CardIconBinding)androidx.databinding.ViewDataBinding
            .inflateInternal(inflater, R.layout.image_dynamic
                , parent, attachToParent, bindingComponent);
    }
}
