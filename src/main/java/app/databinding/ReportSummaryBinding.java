/*
 * Binds a report row rooted in a RelativeLayout, with a title, a divider and a horizontally
 * scrolling item container. Views are mapped by id into five slots and handed to
 * ScrollableRowBase. No variables are bound, so a binding pass only clears the dirty flag set by
 * invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.R;

import com.google.android.material.divider.MaterialDivider;

public class ReportSummaryBinding extends ScrollableRowBase {

	private static final IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();
	static {
		sViewsWithIds.put(R.id.divider, 1);
		sViewsWithIds.put(R.id.titleView, 2);
		sViewsWithIds.put(R.id.horizontalScrollView, 3);
		sViewsWithIds.put(R.id.itemsContainer, 4);
	}

	private final RelativeLayout rootLayout;

	/**
	 * Starts with all bits set until invalidateAll sets it to 1 at the end of construction.
	 */
	private long mDirtyFlags = -1L;

	public ReportSummaryBinding(DataBindingComponent bindingComponent, View view) {
		this(bindingComponent, view, mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
	}

	private ReportSummaryBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
		// Arguments follow ScrollableRowBase's parameter order: items container (4), scroll view
		// (3), divider (1), title (2); slot 0 is the root.
		super(bindingComponent, view, 
				0,
				(android.widget.LinearLayout) bindings[4],
				(HorizontalScrollView) bindings[3],
				(MaterialDivider) bindings[1],
				(TextView) bindings[2]);

		rootLayout = (RelativeLayout) bindings[0];
		rootLayout.setTag(null);

		setRootTag(view);

		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 1L;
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
			mDirtyFlags = 0L;
		}
	}
}
