/*
 * Abstract base storing six final views set by its constructor and one mutable activity reference
 * set later through setActivity.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.lanmenia.app.custom.TextViewTranslatable;

/**
 * Holds the views of a titled list with a bottom text, and the activity variable its screen sets.
 */
public abstract class ScrollListBindingBase extends AbstractBinding {
    @NonNull
    public final TextView formName;

    @NonNull
    public final LinearLayout bottomTextHolder;

    @NonNull
    public final RecyclerView mainListView;

    @NonNull
    public final AppCompatImageView creatorIcon;

    @NonNull
    public final TextView overviewName;

    @NonNull
    public final TextViewTranslatable overviewSubtutle;

    /**
     * Argument order differs from the field order, and subclasses pass views by position.
     */
    protected ScrollListBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            TextView formName, TextViewTranslatable overviewSubtutle, TextView overviewName,
            LinearLayout bottomTextHolder, RecyclerView mainListView,
            AppCompatImageView creatorIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.formName = formName;
        this.overviewSubtutle = overviewSubtutle;
        this.overviewName = overviewName;
        this.bottomTextHolder = bottomTextHolder;
        this.mainListView = mainListView;
        this.creatorIcon = creatorIcon;
    }

    /**
     * May be null and is not final. It stays null until setActivity is called.
     */
    @androidx.annotation.Nullable
    protected android.app.Activity mActivity;

    /**
     * Stores the reference only. Unlike the setters in VehicleCardsBinding, it sets no dirty bit,
     * sends no change notice and requests no rebind.
     */
    public void setActivity(@androidx.annotation.Nullable android.app.Activity activity) { mActivity = activity; }
}
