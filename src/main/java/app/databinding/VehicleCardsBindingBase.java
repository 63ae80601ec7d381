/*
 * Abstract base declaring ten final views of an image card layout and the three string inputs the
 * images are drawn from, together with abstract setters for those inputs. The views are assigned
 * once in the constructor. The strings start null and change when a setter implementation assigns
 * them, and VehicleCardsBinding reads them in its binding pass.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;

public abstract class VehicleCardsBindingBase extends AbstractBinding {
    @NonNull
    public final AppCompatImageView detailsFirstImage;

    @NonNull
    public final CardView singleImage;

    @NonNull
    public final TextView moreCount;

    @NonNull
    public final LinearLayout multiImages;

    @NonNull
    public final AppCompatImageView detailsSecondImage;

    @NonNull
    public final CardView secondImage;

    @NonNull
    public final AppCompatImageView detailsThirdImage;

    @NonNull
    public final CardView detailsThirdImageHolder;

    @NonNull
    public final AppCompatImageView detailsTrailerImage;

    @NonNull
    public final CardView thirdImage;

    /**
     * Read when bindings run. Written only through setImageUrl and its siblings, which also mark
     * the value dirty.
     */
    @Bindable
    protected String mFirstText;

    /**
     * VehicleCardsBinding reads this for the second image and ties it to its dirty bit 0x2.
     */
    @Bindable
    protected String mSecondText;

    /**
     * Tied to bit 0x4 in VehicleCardsBinding and drawn into the trailer image there.
     */
    @Bindable
    protected String mThirdText;

    /**
     * Four AppCompatImageView and four CardView arguments share types, so the positional order is
     * the only guard against wiring the wrong view.
     */
    protected VehicleCardsBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView detailsFirstImage, CardView singleImage,
            TextView moreCount, LinearLayout multiImages,
            AppCompatImageView detailsSecondImage, CardView secondImage,
            AppCompatImageView detailsThirdImage, CardView detailsThirdImageHolder,
            AppCompatImageView detailsTrailerImage, CardView thirdImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.detailsFirstImage = detailsFirstImage;
        this.singleImage = singleImage;
        this.moreCount = moreCount;
        this.multiImages = multiImages;
        this.detailsSecondImage = detailsSecondImage;
        this.secondImage = secondImage;
        this.detailsThirdImage = detailsThirdImage;
        this.detailsThirdImageHolder = detailsThirdImageHolder;
        this.detailsTrailerImage = detailsTrailerImage;
        this.thirdImage = thirdImage;
    }

    /**
     * VehicleCardsBinding's implementation writes mFirstText, marks bit 0x1 and notifies
     * BR.firstText.
     */
    public abstract void setImageUrl(@Nullable String firstText);

    public abstract void setSecondImageUrl(@Nullable String secondText);

    public abstract void setThirdImageUrl(@Nullable String thirdText);
}
