/*
 * View binding for the inspection chooser screen. inflate inflates the layout with no parent and
 * hands the view to bind. bind finds the fragment container and wraps both views. getRoot returns
 * the FrameLayout that bind received.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmenia.app.R;

/**
 * The inspection chooser's screen: the container that hosts its navigation.
 */
public final class ChooseInspectionsBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final FragmentContainerView fragmentContainerView;

    private ChooseInspectionsBinding(@NonNull FrameLayout rootView, @NonNull FragmentContainerView fragmentContainerView) {
        this.rootView = rootView;
        this.fragmentContainerView = fragmentContainerView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChooseInspectionsBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and false, the root gets no layout params from a parent. The caller
        // must attach it, for example as the activity's content view.
        return bind(inflater.inflate(R.layout.activity_choose_inspections, null, false));
    }

    @NonNull
    public static ChooseInspectionsBinding bind(@NonNull View rootView) {
        // Searches the children of rootView for the container id.
        FragmentContainerView fragmentContainerView = ViewBindings.findChildViewById(rootView, R.id.fragmentContainerView);
        // A missing container fails here at once, with an exception that names the expected id,
        // rather than leaving a null field.
        if (fragmentContainerView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(R.id.fragmentContainerView));
        }
        // The cast requires the layout's root to be a FrameLayout and throws otherwise.
        return new ChooseInspectionsBinding((FrameLayout) rootView, fragmentContainerView);
    }
}
