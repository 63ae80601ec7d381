package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.lanmenia.app.custom.TextViewTranslatable;

/**
 * Data binding base for a list layout with progress, animation and empty-text views. searchBar is
 * the binding of an included layout, not a plain view. Every field is assigned once in the
 * constructor.
 */
public abstract class LoadingListBinding2 extends AbstractBinding {
  @NonNull
  public final LottieAnimationView animation;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextViewTranslatable message;

  @NonNull
  public final SearchFieldBinding searchBar;

  @NonNull
  public final AppCompatImageView refreshButton;

  protected LoadingListBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animation, View divider, TextView emptyText, ProgressBar progress,
      RecyclerView list, TextViewTranslatable message, SearchFieldBinding searchBar,
      AppCompatImageView refreshButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animation = animation;
    this.divider = divider;
    this.emptyText = emptyText;
    this.progress = progress;
    this.list = list;
    this.message = message;
    this.searchBar = searchBar;
    this.refreshButton = refreshButton;
  }
}
