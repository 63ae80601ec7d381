/*
 * Exposes a list screen's views and two nested bindings as final fields. They are set once in the
 * constructor and marked non-null, so callers can reach the toolbar, list, loading and empty
 * states without lookups.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lanmenia.ui.util.EndlessRecyclerView;

public abstract class ListScreenBinding4 extends AbstractBinding {

	@NonNull
	public final ToolbarBinding toolbar;

	@NonNull
	public final LinearLayout contentLayout;

	@NonNull
	public final LottieAnimationView empty;

	@NonNull
	public final FloatingActionButton addButton;

	@NonNull
	public final ProgressBar progressBar;

	@NonNull
	public final EndlessRecyclerView listView;

	/**
	 * The empty-state slot is typed as a SearchFieldBinding, a nested binding rather than a plain
	 * view.
	 */
	@NonNull
	public final SearchFieldBinding emptyState;

	/**
	 * Stores each argument as given and passes the component, root and field count to
	 * AbstractBinding.
	 */
	protected ListScreenBinding4(Object _bindingComponent, View _root, int _localFieldCount,
			@NonNull ToolbarBinding toolbar, @NonNull LinearLayout contentLayout,
			@NonNull LottieAnimationView empty, @NonNull FloatingActionButton addButton,
			@NonNull ProgressBar progressBar, @NonNull EndlessRecyclerView listView,
			@NonNull SearchFieldBinding emptyState) {
		super(_bindingComponent, _root, _localFieldCount);
		this.toolbar = toolbar;
		this.contentLayout = contentLayout;
		this.empty = empty;
		this.addButton = addButton;
		this.progressBar = progressBar;
		this.listView = listView;
		this.emptyState = emptyState;
	}

}
