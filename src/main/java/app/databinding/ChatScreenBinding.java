/*
 * Declares the chat screen's views, including a nested toolbar binding, as final public fields. A
 * subclass maps the inflated layout and passes each view to the protected constructor. That
 * constructor forwards the binding component, root and local field count to AbstractBinding before
 * storing the views.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lanmenia.app.custom.TextViewTranslatable;

public abstract class ChatScreenBinding extends AbstractBinding {
  /**
   * A nested binding rather than a view, so callers reach the toolbar's own views and setters
   * through this field.
   */
  @NonNull
  public final ToolbarBinding appBar;

  @NonNull
  public final TextViewTranslatable titleText;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LottieAnimationView messagesEmpty;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  protected ChatScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarBinding appBar, TextViewTranslatable titleText, FloatingActionButton fab,
      CardView cardView, LottieAnimationView messagesEmpty, ProgressBar progressBar,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.titleText = titleText;
    this.fab = fab;
    this.cardView = cardView;
    this.messagesEmpty = messagesEmpty;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
  }
}
