package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.lanmenia.app.custom.TextViewTranslatable;

/**
 * Holds the views of a titled list with a bottom text. It declares no variables.
 */
public abstract class ScrollListBindingBase extends AbstractBinding {
    @NonNull
    public final TextView bottomText;

    @NonNull
    public final LinearLayout bottomTextHolder;

    @NonNull
    public final RecyclerView configRecyclerview;

    @NonNull
    public final AppCompatImageView configTitleImage;

    @NonNull
    public final TextView configTitleText;

    @NonNull
    public final TextViewTranslatable configTitleValue;

    /**
     * Parameter order differs from field order. Subclasses pass views by position, so the two
     * TextView arguments would swap silently if reordered.
     */
    protected ScrollListBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            TextView bottomText, TextViewTranslatable configTitleValue, TextView configTitleText,
            LinearLayout bottomTextHolder, RecyclerView configRecyclerview,
            AppCompatImageView configTitleImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomText = bottomText;
        this.configTitleValue = configTitleValue;
        this.configTitleText = configTitleText;
        this.bottomTextHolder = bottomTextHolder;
        this.configRecyclerview = configRecyclerview;
        this.configTitleImage = configTitleImage;
    }
}
