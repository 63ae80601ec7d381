/*
 * Base for a text row binding with a close icon and two translatable text views, all final. The
 * nullable mText is written by subclasses in setText, and TextRowBinding pushes it into
 * subtitleView on rebind.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.lanmenia.app.custom.TextViewTranslatable;

public abstract class BaseTextRowBinding extends AbstractBinding {
    /**
     * There is no getter here, so the value is reachable only from subclasses and from this
     * package.
     */
    @Nullable
    protected String mText;
    @NonNull
    public final AppCompatImageView closeButton;
    @NonNull
    public final TextViewTranslatable titleView;
    @NonNull
    public final TextViewTranslatable subtitleView;

    protected BaseTextRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 AppCompatImageView closeButton, TextViewTranslatable titleView,
                                 TextViewTranslatable subtitleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    public abstract void setText(@Nullable String text);

}
