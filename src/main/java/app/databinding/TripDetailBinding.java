/*
 * Binds a trip detail row rooted in a RelativeLayout, with a title, value and subtitle inside a
 * row layout. Views are mapped by id into five slots and handed to ThreeLabelRowBase. No variables
 * are bound, so executeBindings only clears the flag that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.R;

public class TripDetailBinding extends ThreeLabelRowBase{

	private static final IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();
	static {
		sViewsWithIds.put(R.id.rowLayout, 1);
		sViewsWithIds.put(R.id.titleView, 2);
		sViewsWithIds.put(R.id.valueText, 3);
		sViewsWithIds.put(R.id.subtitleView, 4);
	}

	private final RelativeLayout rootLayout;

	private long mDirtyFlags = -1L;

	public TripDetailBinding(DataBindingComponent bindingComponent, View view) {
		this(bindingComponent, view, mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
	}

	private TripDetailBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
		// Arguments follow ThreeLabelRowBase's order, not slot order: subtitle (4), row layout
		// (1), value (3), title (2).
		super(bindingComponent, view, 
				0,
				 (TextView) bindings[4],
				 (LinearLayout) bindings[1],
				(TextView) bindings[3],
				(TextView) bindings[2]);

		rootLayout = (RelativeLayout) bindings[0];
		rootLayout.setTag(null);

		setRootTag(view);

		// Marks the binding dirty and schedules its first pass, so hasPendingBindings stays true
		// until that pass runs.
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
