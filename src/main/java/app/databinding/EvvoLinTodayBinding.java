/*
 * Abstract data binding for today's driving score. It holds seven views as final fields, which a
 * subclass constructor supplies after mapping the layout. The static inflate inflates the layout
 * through inflateInternal with DataBindingUtil's default component and returns the binding made
 * for it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;

/**
 * Today's driving score: the score card with its grade and value, the placement among drivers,
 * and the change since the day before.
 */
public abstract class EvvoLinTodayBinding extends AbstractBinding {
    public final CardView todayScoreCard;
    public final AppCompatImageView oscillationIcon;
    public final TextView oscillationText;
    public final TextView todayPlaceText;
    public final CardView oscillationCard;
    public final TextView todayScore;
    public final TextView todayScoreGrade;

    protected EvvoLinTodayBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CardView todayScoreCard, AppCompatImageView oscillationIcon, TextView oscillationText,
            TextView todayPlaceText, CardView oscillationCard, TextView todayScore, TextView todayScoreGrade) {
        // _localFieldCount is passed on to the base binding unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.todayScoreCard = todayScoreCard;
        this.oscillationIcon = oscillationIcon;
        this.oscillationText = oscillationText;
        this.todayPlaceText = todayPlaceText;
        this.oscillationCard = oscillationCard;
        this.todayScore = todayScore;
        this.todayScoreGrade = todayScoreGrade;
    }

    public static EvvoLinTodayBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // attachToRoot is passed through unchanged. The component is whatever DataBindingUtil
        // holds as its default, and it can be null.
        return inflateInternal(inflater, 2131558610, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
