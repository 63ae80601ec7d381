/*
 * Holds the views of a layout with an included toolbar, five label rows, a progress bar and a
 * button with a background. The inflate overloads inflate the layout by resource id with no parent
 * and no attachment, then cast the result to this type. Subclasses pass the eight references to
 * the constructor in its parameter order.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding2.LabelRowView;

import com.lanmenia.ui.ButtonWithBG;

public abstract class LoadingButtonBinding extends AbstractBinding {
    @NonNull
    public final LabelRowView badgeIcon;
    @NonNull
    public final LabelRowView bottomLabel;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final LabelRowView leftIcon;
    @NonNull
    public final LabelRowView rightIcon;
    @NonNull
    public final LabelRowView topLabel;
    @NonNull
    public final ToolbarBinding toolbarInclude;
    @NonNull
    public final ButtonWithBG actionButton;

    @NonNull
    public static LoadingButtonBinding inflate(@NonNull LayoutInflater inflater) {
        // Only this overload calls DataBindingUtil.getDefaultComponent().
        DataBindingUtil.getDefaultComponent();
        // Passes a null component on to the two-argument overload.
        return inflate(inflater, null);
    }

    @NonNull
    public static LoadingButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The parent is null and attachToRoot is false, so the caller must add the returned root
        // to a view hierarchy itself.
        return (LoadingButtonBinding) ViewDataBinding.inflateInternal(inflater, 2131558464, null, false, component);
    }

    /**
     * The parameters start with toolbarInclude and end with badgeIcon, unlike the field order, and
     * subclass calls depend on these positions.
     */
    protected LoadingButtonBinding(Object _bindingComponent, View _root, int _localFieldCount, ToolbarBinding toolbarInclude, LabelRowView leftIcon, LabelRowView rightIcon, ProgressBar progressBar, ButtonWithBG actionButton, LabelRowView topLabel, LabelRowView bottomLabel, LabelRowView badgeIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarInclude = toolbarInclude;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.progressBar = progressBar;
        this.actionButton = actionButton;
        this.topLabel = topLabel;
        this.bottomLabel = bottomLabel;
        this.badgeIcon = badgeIcon;
    }
}
