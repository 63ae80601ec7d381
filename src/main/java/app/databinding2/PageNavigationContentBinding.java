/*
 * Exposes the views of a paging control as final fields set once by the constructor: previous and
 * next cards with their images and image parents, a page indicator and a submit button. The field
 * declaration order differs from the parameter order, so a caller must follow the parameter list,
 * not the fields.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import app.databinding.AbstractBinding;

import com.lanmenia.ui.Button;
import com.lanmenia.ui.PageIndicator;

public abstract class PageNavigationContentBinding extends AbstractBinding {

    @NonNull
    public final Button submitBtn;

    @NonNull
    public final CardView prev;

    @NonNull
    public final LinearLayout prevImageParent;

    @NonNull
    public final LinearLayout nextImageParent;

    @NonNull
    public final AppCompatImageView nextImage;

    @NonNull
    public final AppCompatImageView prevImage;

    @NonNull
    public final CardView next;

    @NonNull
    public final PageIndicator pagesIndicator;

    /**
     * The parameter order is indicator, two images, two image parents, two cards, then the button;
     * PageNavigationContentBindingImpl passes array slots in exactly this order.
     */
    protected PageNavigationContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           PageIndicator pagesIndicator, AppCompatImageView prevImage,
                                           AppCompatImageView nextImage, LinearLayout nextImageParent,
                                           LinearLayout prevImageParent, CardView prev,
                                           CardView next, Button submitBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pagesIndicator = pagesIndicator;
        this.prevImage = prevImage;
        this.nextImage = nextImage;
        this.nextImageParent = nextImageParent;
        this.prevImageParent = prevImageParent;
        this.prev = prev;
        this.next = next;
        this.submitBtn = submitBtn;
    }
}
