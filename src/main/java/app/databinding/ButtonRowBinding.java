/*
 * Binds a RelativeLayout row to its image, button and translatable text children by looking each
 * one up by id in bind(). The static bind() is the only way to build an instance; the private
 * constructor just stores the four views, and getRoot() returns the row itself.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmenia.app.R;
import com.lanmenia.app.custom.Button;
import com.lanmenia.app.custom.TextViewTranslatable;

public final class ButtonRowBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final Button button;
    @NonNull
    public final TextViewTranslatable translatableText;

    private ButtonRowBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageView,
            @NonNull Button button, @NonNull TextViewTranslatable translatableText) {

        this.rootView = rootView;
        this.imageView = imageView;
        this.button = button;
        this.translatableText = translatableText;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ButtonRowBinding bind(@NonNull View rootView) {

        int id;
        // Each lookup writes its id into id before searching, so when a break leaves this block,
        // id names exactly the view that was not found.
        missingId: {
            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            // The button field is filled from the actionChangeVehicle id, not from an id named
            // button.
            id = R.id.actionChangeVehicle;
            Button button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            id = R.id.translatableText;
            TextViewTranslatable translatableText = ViewBindings.findChildViewById(rootView, id);
            if (translatableText == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root passed in is not a RelativeLayout.
            return new ButtonRowBinding((RelativeLayout) rootView, imageView, button, translatableText);
        }
        // Reached only by a break; the resource name of the missing id goes into the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
