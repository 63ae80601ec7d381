/*
 * Base binding for the button_small layout. It exposes a text view, a frame, a progress bar and an
 * icon as public final fields. Subclasses pass the mapped views through the protected constructor.
 * The static inflate overloads let the data-binding library inflate the layout and build the
 * binding class registered for it.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.databinding.AbstractBinding;

import com.lanmenia.app.R;

public abstract class FrameProgressBinding extends AbstractBinding {
    @NonNull
    public final TextView cbButton;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final AppCompatImageView icon;

    protected FrameProgressBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView cbButton, FrameLayout frameLayout, ProgressBar progressBar, AppCompatImageView icon)
    {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbButton = cbButton;
        this.frameLayout = frameLayout;
        this.progressBar = progressBar;
        this.icon = icon;
    }

    @NonNull
    public static FrameProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot)
    {
        // Forwards with a null component, so both overloads inflate through the same call.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static FrameProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component)
    {
        // Creates the binding registered for R.layout.button_small. The cast requires that
        // binding to extend this class.
        return (FrameProgressBinding) ViewDataBinding.inflateInternal(inflater, R.layout.button_small, root, attachToRoot, component);
    }
}
