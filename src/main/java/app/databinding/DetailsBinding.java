/*
 * Declares the views of a details layout, an included contact binding, two image views and two
 * text views, together with seven bindable variables: five strings and two Boolean flags. Each
 * variable has a concrete getter that reads its protected field and an abstract setter. A subclass
 * therefore decides how a new value is stored and how view updates are scheduled. The constructor
 * only stores the mapped views after the AbstractBinding super call.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

public abstract class DetailsBinding extends AbstractBinding {

    public final ContactBinding includedBar;
    public final AppCompatImageView iconView;
    public final TextView primaryText;
    public final TextView secondaryText;
    public final AppCompatImageView badgeView;

    protected String title;
    protected String subtitle;
    /**
     * These are boxed Booleans, so a flag can be null, which is what it holds until its setter
     * runs.
     */
    protected Boolean enabled;
    protected Boolean visible;
    protected String caption;
    protected String hint;
    protected String footer;

    /**
     * The getter returns only what the subclass's setter wrote into the field.
     */
    public abstract void setTitle(String title);
    public String getTitle() { return title; }

    public abstract void setSubtitle(String subtitle);
    public String getSubtitle() { return subtitle; }

    public abstract void setEnabledFlag(Boolean enabled);
    public Boolean getEnabledFlag() { return enabled; }

    public abstract void setVisibleFlag(Boolean visible);
    public Boolean getVisibleFlag() { return visible; }

    public abstract void setCaption(String caption);
    public String getCaption() { return caption; }

    public abstract void setHint(String hint);
    public String getHint() { return hint; }

    public abstract void setFooter(String footer);
    public String getFooter() { return footer; }

    protected DetailsBinding(Object bindingComponent, View view, int localFieldCount,
                             ContactBinding includedBar, AppCompatImageView iconView
            , TextView primaryText, TextView secondaryText, AppCompatImageView badgeView) {
        super(bindingComponent, view, localFieldCount);
        this.includedBar = includedBar;
        this.iconView = iconView;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.badgeView = badgeView;
    }

}
