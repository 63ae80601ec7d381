/*
 * Declares the common shape of a detail-screen binding. It holds eight non-null view references
 * that are fixed at construction. It also holds four nullable text lines that subclasses receive
 * through the abstract setters. Both static entry points attach a binding to a view that is
 * already inflated and go through ViewDataBinding.bind with one fixed layout resource id. The
 * result is cast to BaseDetailBinding, so the view passed in must come from that layout.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanmenia.ui.Button;

public abstract class BaseDetailBinding extends AbstractBinding {
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final ContactBinding search;
    @NonNull
    public final Button actionButton;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final TextView hintText;
    @Nullable
    protected String firstLine;
    @Nullable
    protected String secondLine;
    @Nullable
    protected String thirdLine;
    @Nullable
    protected String fourthLine;

    /**
     * Only subclasses call this. Each view argument is stored exactly as given, and the superclass
     * receives the component, the root and the count of observed local fields.
     */
    protected BaseDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                AppCompatImageView icon, RelativeLayout rootLayout, TextView subtitleText,
                                ContactBinding search, Button actionButton, TextView nameText,
                                ConstraintLayout contentLayout, TextView hintText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.rootLayout = rootLayout;
        this.subtitleText = subtitleText;
        this.search = search;
        this.actionButton = actionButton;
        this.nameText = nameText;
        this.contentLayout = contentLayout;
        this.hintText = hintText;
    }

    @NonNull
    public static BaseDetailBinding inflate(@NonNull View root) {
        // This binds rather than inflates, so root must already exist. The component is whatever
        // DataBindingUtil holds as its default, which is null when none was set.
        return (BaseDetailBinding) inflate(root, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BaseDetailBinding inflate(@NonNull View root, @Nullable Object component) {
        // ViewDataBinding.bind picks the binding registered for the given layout id, and the
        // result is then cast down, so a root from another layout cannot be used here.
        return (BaseDetailBinding) ViewDataBinding.bind(component, root, 2131558542);
    }

    public abstract void setFirstLine(@Nullable String firstLine);

    public abstract void setSecondLine(@Nullable String secondLine);

    public abstract void setThirdLine(@Nullable String thirdLine);

    public abstract void setFourthLine(@Nullable String fourthLine);

}
