package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanmenia.app.custom.TextViewTranslatable;

/**
 * Toolbar with many optional icons and texts. Only title is a bindable variable; callers show,
 * hide or wire the other views directly.
 */
public abstract class ToolbarBinding extends AbstractBinding {
    public final RelativeLayout actionContainer;
    public final AppCompatImageView actionIcon;
    public final AppCompatImageView backIcon;
    public final AppCompatImageView closeIcon;
    public final TextView counterText;
    public final AppCompatImageView deleteIcon;
    public final AppCompatImageView editIcon;
    public final TextViewTranslatable leadingText;
    public final AppCompatImageView menuIcon;
    public final AppCompatImageView navigationIcon;
    public final AppCompatImageView searchIcon;
    public final AppCompatImageView shareIcon;
    public final LinearLayout textContainer;
    protected String title;
    public final TextViewTranslatable titleView;
    public final TextViewTranslatable trailingText;

    /**
     * Subclasses cast their bindings array in this parameter order. Reordering the parameters
     * means reordering those casts too.
     */
    protected ToolbarBinding(Object obj, View view, int i, AppCompatImageView navigationIcon, AppCompatImageView backIcon, AppCompatImageView menuIcon, AppCompatImageView searchIcon, AppCompatImageView closeIcon, AppCompatImageView shareIcon, AppCompatImageView editIcon, AppCompatImageView deleteIcon, TextViewTranslatable leadingText, RelativeLayout actionContainer, AppCompatImageView actionIcon, TextViewTranslatable trailingText, LinearLayout textContainer, TextView counterText, TextViewTranslatable titleView) {
        super(obj, view, i);
        this.navigationIcon = navigationIcon;
        this.backIcon = backIcon;
        this.menuIcon = menuIcon;
        this.searchIcon = searchIcon;
        this.closeIcon = closeIcon;
        this.shareIcon = shareIcon;
        this.editIcon = editIcon;
        this.deleteIcon = deleteIcon;
        this.leadingText = leadingText;
        this.actionContainer = actionContainer;
        this.actionIcon = actionIcon;
        this.trailingText = trailingText;
        this.textContainer = textContainer;
        this.counterText = counterText;
        this.titleView = titleView;
    }

    /**
     * Despite its name, this binds a view that is already inflated rather than inflating one. The
     * view is expected to be the root of the toolbar layout.
     */
    public static ToolbarBinding inflate(View view) {
        DataBindingUtil.getDefaultComponent();
        return inflate(view, null);
    }

    public static ToolbarBinding inflate(View view, Object obj) {
        return (ToolbarBinding) ViewDataBinding.bind(obj, view, 2131558492);
    }

    public abstract void setTitle(String title);
    public String getTitle() { return title; }
}
