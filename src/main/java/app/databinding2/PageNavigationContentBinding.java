package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import app.databinding.AbstractBinding;

import com.lanmenia.ui.Button;
import com.lanmenia.ui.PageIndicator;

/**
 * The two CardView fields and the two AppCompatImageView fields share types, so mixing up their
 * constructor positions is not caught.
 */
public abstract class PageNavigationContentBinding extends AbstractBinding {

    @NonNull
    public final Button actionButton;

    @NonNull
    public final CardView firstCard;

    @NonNull
    public final LinearLayout contentContainer;

    @NonNull
    public final LinearLayout indicatorContainer;

    @NonNull
    public final AppCompatImageView nextButton;

    @NonNull
    public final AppCompatImageView previousButton;

    @NonNull
    public final CardView secondCard;

    @NonNull
    public final PageIndicator pageIndicator;

    /**
     * Parameter order (indicator, previous, next, indicator container, content container, first
     * card, second card, action button) differs from field order; callers pass by position.
     */
    protected PageNavigationContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           PageIndicator pageIndicator, AppCompatImageView previousButton,
                                           AppCompatImageView nextButton, LinearLayout indicatorContainer,
                                           LinearLayout contentContainer, CardView firstCard,
                                           CardView secondCard, Button actionButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pageIndicator = pageIndicator;
        this.previousButton = previousButton;
        this.nextButton = nextButton;
        this.indicatorContainer = indicatorContainer;
        this.contentContainer = contentContainer;
        this.firstCard = firstCard;
        this.secondCard = secondCard;
        this.actionButton = actionButton;
    }
}
