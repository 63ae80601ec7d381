package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;

/**
 * Exposes three nullable strings as bindable variables. Subclasses implement the setters and
 * decide which views each string reaches.
 */
public abstract class VehicleCardsBindingBase extends AbstractBinding {
    @NonNull
    public final AppCompatImageView detailsFirstImage;

    @NonNull
    public final CardView detailsFirstImageHolder;

    @NonNull
    public final TextView detailsFirstText;

    @NonNull
    public final LinearLayout detailsFirstTextHolder;

    @NonNull
    public final AppCompatImageView detailsSecondImage;

    @NonNull
    public final CardView detailsSecondImageHolder;

    @NonNull
    public final AppCompatImageView detailsThirdImage;

    @NonNull
    public final CardView detailsThirdImageHolder;

    @NonNull
    public final AppCompatImageView detailsTrailerImage;

    @NonNull
    public final CardView detailsTrailerImageHolder;

    /**
     * Read when bindings run. Written only through setFirstText and its siblings, which also mark
     * the value dirty.
     */
    @Bindable
    protected String mFirstText;

    @Bindable
    protected String mSecondText;

    @Bindable
    protected String mThirdText;

    /**
     * Arguments arrive by position. Four image views and four card holders share types, so a
     * reordering would compile and bind the wrong views.
     */
    protected VehicleCardsBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView detailsFirstImage, CardView detailsFirstImageHolder,
            TextView detailsFirstText, LinearLayout detailsFirstTextHolder,
            AppCompatImageView detailsSecondImage, CardView detailsSecondImageHolder,
            AppCompatImageView detailsThirdImage, CardView detailsThirdImageHolder,
            AppCompatImageView detailsTrailerImage, CardView detailsTrailerImageHolder) {
        super(_bindingComponent, _root, _localFieldCount);
        this.detailsFirstImage = detailsFirstImage;
        this.detailsFirstImageHolder = detailsFirstImageHolder;
        this.detailsFirstText = detailsFirstText;
        this.detailsFirstTextHolder = detailsFirstTextHolder;
        this.detailsSecondImage = detailsSecondImage;
        this.detailsSecondImageHolder = detailsSecondImageHolder;
        this.detailsThirdImage = detailsThirdImage;
        this.detailsThirdImageHolder = detailsThirdImageHolder;
        this.detailsTrailerImage = detailsTrailerImage;
        this.detailsTrailerImageHolder = detailsTrailerImageHolder;
    }

    /**
     * Null is accepted.
     */
    public abstract void setFirstText(@Nullable String firstText);

    public abstract void setSecondText(@Nullable String secondText);

    public abstract void setThirdText(@Nullable String thirdText);
}
