/*
 * Binds a ScrollView layout holding a translatable title and body. inflate creates the tree and
 * passes it to bind, which finds the two text views by ID, in order. It returns them in a holder
 * with final fields, or throws a NullPointerException with the resource name of the first ID it
 * could not find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmenia.app.custom.TextViewTranslatable;

public final class ScrollViewBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;
  
    @NonNull
    public final TextViewTranslatable titleView;
  
    @NonNull
    public final TextViewTranslatable bodyView;
  
    private ScrollViewBinding(@NonNull ScrollView rootView,
        @NonNull TextViewTranslatable titleView, @NonNull TextViewTranslatable bodyView) {
      this.rootView = rootView;
      this.titleView = titleView;
      this.bodyView = bodyView;
    }
  
    @Override
    @NonNull
    public ScrollView getRoot() {
      return rootView;
    }
  
    @NonNull
    public static ScrollViewBinding inflate(@NonNull LayoutInflater inflater) {
      // Detached inflation: the caller adds getRoot() wherever it is needed.
      return inflate(inflater, null, false);
    }
  
    @NonNull
    public static ScrollViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflated without attaching, so the return value is the ScrollView itself. When
      // attachToParent is true it is added afterwards, which needs a non-null parent.
      View root = inflater.inflate(2131558673, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }
  
    @NonNull
    public static ScrollViewBinding bind(@NonNull View rootView) {
      int id;
      // id is set before each lookup, so a break leaves the missing view's ID. For example, a
      // found title with a missing body puts 2131363038 in the message.
      missingId: {
        id = 2131362441;
        TextViewTranslatable titleView = ViewBindings.findChildViewById(rootView, id);
        if (titleView == null) {
          break missingId;
        }
  
        id = 2131363038;
        TextViewTranslatable bodyView = ViewBindings.findChildViewById(rootView, id);
        if (bodyView == null) {
          break missingId;
        }
  
        // The root must be a ScrollView or the cast throws ClassCastException.
        return new ScrollViewBinding((ScrollView) rootView, titleView, bodyView);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
  }
