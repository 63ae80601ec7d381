package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Holds two parallel sets of item, switch and icon. The constructor order differs from the field
 * order, so subclasses pass arguments in the constructor's order.
 */
public abstract class ItemPairBinding extends AbstractBinding  {

    public final AppCompatImageView firstIcon;
    public final ColorTextBinding firstItem;
    public final TitleSubtitleBinding firstSwitch;
    public final AppCompatImageView secondIcon;
    public final ColorTextBinding secondItem;
    public final TitleSubtitleBinding secondSwitch;
    protected ItemPairBinding(Object _bindingComponent, View _root, int _localFieldCount, ColorTextBinding firstItem, ColorTextBinding secondItem, TitleSubtitleBinding firstSwitch, AppCompatImageView firstIcon, AppCompatImageView secondIcon, TitleSubtitleBinding secondSwitch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstItem = firstItem;
        this.secondItem = secondItem;
        this.firstSwitch = firstSwitch;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.secondSwitch = secondSwitch;
    }
}
