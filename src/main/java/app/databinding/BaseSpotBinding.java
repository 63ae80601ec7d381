/*
 * Base for a row binding that shows a Spot. It holds four text and icon view references fixed at
 * construction, plus a nullable Spot and a nullable visibility flag that subclasses receive
 * through the abstract setters. The getters return the stored fields directly, so both read null
 * until something is stored, and a null visibility is kept apart from false.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.lanmenia.app.chat.attachment.location.api.models.Spot;

public abstract class BaseSpotBinding extends AbstractBinding {
    @Nullable
    protected Spot mSpot;
    @Nullable
    protected Boolean mVisible;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView timeView;

    protected BaseSpotBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              TextView titleView, AppCompatImageView iconView, TextView subtitleView,
                              TextView timeView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.iconView = iconView;
        this.subtitleView = subtitleView;
        this.timeView = timeView;
    }

    public abstract void setVisible(@Nullable Boolean visible);
    public Boolean getVisible() { return mVisible; }

    public abstract void setSpot(@Nullable Spot spot);
    public Spot getSpot() { return mSpot; }

}
