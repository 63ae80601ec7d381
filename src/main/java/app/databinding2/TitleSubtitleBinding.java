/*
 * Abstract binding for R.layout.time_item that exposes a title and a subtitle TextView as public
 * final fields. The static inflate overloads have the data binding library inflate that layout and
 * return its binding cast to this type. A subclass maps the two views and passes them to the
 * protected constructor.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import app.databinding.AbstractBinding;
import com.lanmenia.app.R;

public abstract class TitleSubtitleBinding extends AbstractBinding {

    // views

    @androidx.annotation.NonNull
    public final TextView titleText;

    @androidx.annotation.NonNull
    public final TextView subtitleText;

    /**
     * Both parameters are TextView, so subclasses must keep title before subtitle. A swap compiles
     * and silently exchanges the fields.
     */
    protected TitleSubtitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleText
        , TextView subtitleText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @androidx.annotation.NonNull
    public static TitleSubtitleBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent
            , boolean attachToParent) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, parent, attachToParent, null);
    }

    @androidx.annotation.NonNull
    public static TitleSubtitleBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent
        , boolean attachToParent, @androidx.annotation.Nullable Object bindingComponent) {
        return (TitleSubtitleBinding)androidx.databinding.ViewDataBinding
            .inflateInternal(inflater, R.layout.time_item
                , parent, attachToParent, bindingComponent);
    }
}
