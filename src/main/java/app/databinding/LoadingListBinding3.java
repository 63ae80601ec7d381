/*
 * Holds the progress bar and recycler view of a loading list, and inflates the
 * fragment_statuses_list layout into a binding of this type through the data binding library.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LoadingListBinding3 extends AbstractBinding {

	public final ProgressBar  progressBar;
	public final RecyclerView  recyclerView;

	protected LoadingListBinding3(
			Object _bindingComponent,
			View _root,
			int _localFieldCount,
			ProgressBar progressBar,
			RecyclerView recyclerView) {
		super(_bindingComponent, _root, _localFieldCount);
		this.progressBar = progressBar;
		this.recyclerView = recyclerView;
	}

	public static LoadingListBinding3 inflate(LayoutInflater inflater) {
		DataBindingUtil.getDefaultComponent();
		// Delegates with a null binding component.
		return inflate(inflater, null);
	}

	public static LoadingListBinding3 inflate(LayoutInflater inflater, Object bindingComponent) {
		// Inflates with no parent and no attaching, then casts; the cast succeeds only if the
		// layout's binding class extends this one.
		return (LoadingListBinding3)ViewDataBinding.inflateInternal(inflater, app.R.layout.fragment_statuses_list, null, false, bindingComponent);
	}
}
