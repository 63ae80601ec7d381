/*
 * Abstract holder for the toolbar layout: fifteen views (icon buttons, name and subtitle text, an
 * offline banner, an error bar and a connection indicator) and one title value. Subclasses receive
 * the views positionally from mapBindings and implement setTitle so that it marks the title dirty
 * and rebinds. Unlike the other factories here, inflate attaches a binding to a view that already
 * exists instead of inflating a new one.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanmenia.app.custom.TextViewTranslatable;

public abstract class ToolbarBinding extends AbstractBinding {
    public final RelativeLayout errorLayout;
    public final AppCompatImageView errorClose;
    public final AppCompatImageView backButton;
    public final AppCompatImageView closeButton;
    public final TextView errorText;
    public final AppCompatImageView cancelButton;
    public final AppCompatImageView editButton;
    public final TextViewTranslatable offlineBanner;
    public final AppCompatImageView historyButton;
    public final AppCompatImageView avatar;
    public final AppCompatImageView searchButton;
    public final AppCompatImageView appbarSettings;
    public final LinearLayout connectionIndicator;
    protected String title;
    public final TextViewTranslatable name;
    public final TextViewTranslatable subtitle;

    /**
     * The fifteen view parameters follow an order unrelated to the field declarations, so a
     * subclass must cast each slot to the type at the matching position here.
     */
    protected ToolbarBinding(Object obj, View view, int i, AppCompatImageView avatar, AppCompatImageView backButton, AppCompatImageView historyButton, AppCompatImageView searchButton, AppCompatImageView closeButton, AppCompatImageView appbarSettings, AppCompatImageView editButton, AppCompatImageView cancelButton, TextViewTranslatable offlineBanner, RelativeLayout errorLayout, AppCompatImageView errorClose, TextViewTranslatable subtitle, LinearLayout connectionIndicator, TextView errorText, TextViewTranslatable name) {
        super(obj, view, i);
        this.avatar = avatar;
        this.backButton = backButton;
        this.historyButton = historyButton;
        this.searchButton = searchButton;
        this.closeButton = closeButton;
        this.appbarSettings = appbarSettings;
        this.editButton = editButton;
        this.cancelButton = cancelButton;
        this.offlineBanner = offlineBanner;
        this.errorLayout = errorLayout;
        this.errorClose = errorClose;
        this.subtitle = subtitle;
        this.connectionIndicator = connectionIndicator;
        this.errorText = errorText;
        this.name = name;
    }

    public static ToolbarBinding inflate(View view) {
        DataBindingUtil.getDefaultComponent();
        return inflate(view, null);
    }

    public static ToolbarBinding inflate(View view, Object obj) {
        // bind wraps an existing view rather than inflating one, so the caller must supply the
        // toolbar's root view.
        return (ToolbarBinding) ViewDataBinding.bind(obj, view, 2131558492);
    }

    public abstract void setTitle(String title);
    public String getTitle() { return title; }
}
