/*
 * Declares the views of a card layout as public final fields and inflates that layout: an included
 * toolbar binding, a card, an image, a RecyclerView, a title, a button and a translatable
 * subtitle. A subclass hands the mapped views to the constructor, which stores them after the
 * AbstractBinding super call. The static methods inflate the layout resource through
 * ViewDataBinding.inflateInternal and cast the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanmenia.app.custom.TextViewTranslatable;
import com.lanmenia.ui.ButtonWithBG;

public abstract class CardListBinding extends AbstractBinding {

    public final ToolbarBinding includedBar;
    public final CardView cardView;
    public final AppCompatImageView imageView;
    public final RecyclerView recyclerView;
    public final TextView titleView;
    public final ButtonWithBG button;
    public final TextViewTranslatable subtitleView;

    protected CardListBinding(Object bindingComponent, View view, int localFieldCount,
                              ToolbarBinding includedBar, CardView cardView
            , AppCompatImageView imageView, RecyclerView recyclerView
            , TextView titleView, ButtonWithBG button, TextViewTranslatable subtitleView) {
        super(bindingComponent, view, localFieldCount);
        this.includedBar = includedBar;
        this.cardView = cardView;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
        this.button = button;
        this.subtitleView = subtitleView;
    }

    public static CardListBinding inflate(LayoutInflater inflater) {
        // The default component is fetched but the result is dropped, so inflateWith receives null
        // as the binding component.
        DataBindingUtil.getDefaultComponent();
        return inflateWith(inflater, null);
    }

    public static CardListBinding inflateWith(LayoutInflater inflater,
                                              Object bindingComponent) {
        // With a null parent and attach set to false, the root comes back unattached, and the
        // caller must add it to a view tree.
        return (CardListBinding) ViewDataBinding.inflateInternal(inflater, 2131558452, null
                , false, bindingComponent);
    }
}
