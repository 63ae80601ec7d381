package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lanmenia.app.custom.TextViewTranslatable;

/**
 * Abstract holder for the floating button layout's views. It binds nothing itself.
 */
public abstract class FloatingActionBinding extends AbstractBinding {
    public final View anchorView;
    public final AppCompatImageView iconView;
    public final CardView cardView;
    public final FloatingActionButton fab;
    public final TextViewTranslatable labelView;
    public final FloatingActionButton secondaryFab;
    public final TextViewTranslatable detailView;

    /**
     * Parameter order alone decides which field gets which view. Both buttons share a type, and so
     * do both text views, so the compiler won't catch a swap.
     */
    protected FloatingActionBinding(Object _bindingComponent, View _root, int _localFieldCount, View anchorView, AppCompatImageView iconView, CardView cardView, FloatingActionButton fab, TextViewTranslatable labelView, FloatingActionButton secondaryFab, TextViewTranslatable detailView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.anchorView = anchorView;
        this.iconView = iconView;
        this.cardView = cardView;
        this.fab = fab;
        this.labelView = labelView;
        this.secondaryFab = secondaryFab;
        this.detailView = detailView;
    }
}
