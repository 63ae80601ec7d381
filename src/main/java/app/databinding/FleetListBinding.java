/*
 * Binds a list screen rooted in a RelativeLayout. Its scroll view, recycler list, progress bar and
 * add button are mapped into a five-slot array and handed to ListScreenBase. There are no bound
 * variables, so the dirty flag only tracks whether a rebind is still pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class FleetListBinding extends ListScreenBase {

	private static final IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();
	static {
		sViewsWithIds.put(R.id.scrollView, 1);
		sViewsWithIds.put(R.id.list, 2);
		sViewsWithIds.put(R.id.progressBar, 3);
		sViewsWithIds.put(R.id.addButton, 4);
	}

	private final RelativeLayout rootLayout;

	private long mDirtyFlags = -1L;

	public FleetListBinding(DataBindingComponent bindingComponent, View view) {
		this(bindingComponent, view, mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
	}

	private FleetListBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
		// Arguments follow ListScreenBase's parameter order, not slot order: add button (4),
		// scroll view (1), progress bar (3), list (2).
		super(bindingComponent, view, 
				0,
				(FloatingActionButton) bindings[4],
				(NestedScrollView) bindings[1],
				(ProgressBar) bindings[3],
				(RecyclerView) bindings[2]
		);

		rootLayout = (RelativeLayout) bindings[0];
		// Clears the root's tag after mapping; setRootTag then ties the root view to this binding.
		rootLayout.setTag(null);

		setRootTag(view);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0L) {
				return true;
			}
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		synchronized (this) {
			mDirtyFlags = 0;
		}

	}

}
