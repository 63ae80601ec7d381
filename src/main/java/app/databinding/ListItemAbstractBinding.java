/*
 * Declares the views of a list row and the nullable values bound to them. Concrete subclasses
 * implement each setter, and each getter returns one stored field.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

public abstract class ListItemAbstractBinding extends AbstractBinding {

    @NonNull
    public final AppCompatImageView arrowIcon;

    @NonNull
    public final TextView badgeView;

    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final AppCompatImageView iconImage;

    /**
     * This is boxed and nullable, so it holds null until a value is assigned; any code that reads
     * it as a boolean must handle null.
     */
    @Nullable
    protected Boolean expandedFlag;

    /**
     * Each String field starts as null and stays null until a subclass assigns it.
     */
    @Nullable
    protected String hintText;

    @Nullable
    protected String labelText;

    @Nullable
    protected String statusText;

    @Nullable
    protected String subtitleText;

    @Nullable
    protected String titleText;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView subtitleView;

    /**
     * Subclass constructors must follow this parameter order, not the field order: titleView comes
     * third and container comes fifth.
     */
    protected ListItemAbstractBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AppCompatImageView arrowIcon, TextView badgeView,
        TextView titleView, AppCompatImageView iconImage, RelativeLayout container,
        TextView subtitleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrowIcon = arrowIcon;
        this.badgeView = badgeView;
        this.container = container;
        this.iconImage = iconImage;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    public abstract void setAmount(@Nullable String amountText);
    public String getAmount() { return titleText; }

    public abstract void setDescription(@Nullable String descriptionText);
    public String getDescription() { return statusText; }

    public abstract void setHint(@Nullable String hintText);
    public String getHint() { return subtitleText; }

    public abstract void setSelected(@Nullable Boolean expandedFlag);
    public Boolean getSelected() { return expandedFlag; }

    public abstract void setTitle(@Nullable String titleText);
    public String getTitle() { return labelText; }

    public abstract void setValue(@Nullable String statusText);
    public String getValue() { return hintText; }
}
