/*
 * Abstract binding holding title, subtitle and caption TextView references, which a subclass
 * passes to the protected constructor once AbstractBinding is set up.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;
import app.databinding.AbstractBinding;

public abstract class TripleTextBinding extends AbstractBinding {

    // views

    @androidx.annotation.NonNull
    public final TextView titleText;

    @androidx.annotation.NonNull
    public final TextView subtitleText;

    @androidx.annotation.NonNull
    public final TextView captionText;

    /**
     * All three parameters share a type, so argument order alone decides which field gets which
     * view.
     */
    protected TripleTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleText
        , TextView subtitleText
        , TextView captionText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.captionText = captionText;
    }

}
