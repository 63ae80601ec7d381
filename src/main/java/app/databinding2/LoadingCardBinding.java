/*
 * Abstract binding that holds a title text, a card, an image and a progress bar as public final
 * fields, plus a nullable title value that subclasses read when they bind. The protected
 * constructor stores the views after AbstractBinding is set up.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import app.databinding.AbstractBinding;

public abstract class LoadingCardBinding extends AbstractBinding {
    @NonNull
    public final TextView titleView;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final ProgressBar progressBar;
    /**
     * Read by TitledCardBinding.executeBindings and written to the title view when that runs.
     */
    @Nullable
    protected String title;

    protected LoadingCardBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView titleView, CardView cardView, ImageView iconView
            , ProgressBar progressBar)
    {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.cardView = cardView;
        this.iconView = iconView;
        this.progressBar = progressBar;
    }
}
