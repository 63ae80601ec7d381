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
 * Data binding base for a recycler layout with progress, noVehiclesL and empty-text views. searchBar is
 * the binding of an included layout, not a plain view. Every field is assigned once in the
 * constructor.
 */
public abstract class LoadingListBinding2 extends AbstractBinding {
  @NonNull
  public final LottieAnimationView noVehiclesL;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextViewTranslatable message;

  @NonNull
  public final SearchFieldBinding searchBar;

  @NonNull
  public final AppCompatImageView refreshButton;

  protected LoadingListBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView noVehiclesL, View divider, TextView emptyText, ProgressBar progress,
      RecyclerView recycler, TextViewTranslatable message, SearchFieldBinding searchBar,
      AppCompatImageView refreshButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noVehiclesL = noVehiclesL;
    this.divider = divider;
    this.emptyText = emptyText;
    this.progress = progress;
    this.recycler = recycler;
    this.message = message;
    this.searchBar = searchBar;
    this.refreshButton = refreshButton;
  }
}
