/*
 * Holds a title view and a detail text for an item layout, plus subtitle, title and flag values
 * that subclasses set through the abstract setters. The constructor only stores the two views, and
 * the values stay null until a setter runs.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanmenia.app.custom.TextViewTranslatable;

public abstract class TitledItemBinding extends AbstractBinding {

    @NonNull
    public final TextView detailText;
    @NonNull
    public final TextViewTranslatable titleView;
    /**
     * These fields are protected so that subclass setters can store their values here.
     */
    protected String subtitleText;
    protected String titleText;
    protected Boolean flag;
    protected TitledItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextViewTranslatable titleView
        , TextView detailText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.detailText = detailText;
    }
    public abstract void setSubtitle(@Nullable String subtitle);
    public String getSubtitle() { return titleText; }
    public abstract void setFlagged(@Nullable Boolean Flagged);
    public Boolean getFlagged() { return flag; }
    public abstract void setTitle(@Nullable String title);
    public String getTitle() { return subtitleText; }
}
