/*
 * Exposes GPS start and stop buttons along with two ColorTextBinding indicators and two
 * TitleSubtitleBinding blocks, all as final fields set from the protected constructor.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

public abstract class ItemPairBinding extends AbstractBinding  {

    public final AppCompatImageView startGpsButton;
    public final ColorTextBinding connectionIndicator;
    public final TitleSubtitleBinding kmBlock;
    public final AppCompatImageView stopGpsButton;
    public final ColorTextBinding signalIndicator;
    public final TitleSubtitleBinding statusBlock;
    /**
     * Four of the arguments are nested bindings, not views, so those fields give access to the
     * included layouts' own binding objects.
     */
    protected ItemPairBinding(Object _bindingComponent, View _root, int _localFieldCount, ColorTextBinding connectionIndicator, ColorTextBinding signalIndicator, TitleSubtitleBinding kmBlock, AppCompatImageView startGpsButton, AppCompatImageView stopGpsButton, TitleSubtitleBinding statusBlock) {
        super(_bindingComponent, _root, _localFieldCount);
        this.connectionIndicator = connectionIndicator;
        this.signalIndicator = signalIndicator;
        this.kmBlock = kmBlock;
        this.startGpsButton = startGpsButton;
        this.stopGpsButton = stopGpsButton;
        this.statusBlock = statusBlock;
    }
}
