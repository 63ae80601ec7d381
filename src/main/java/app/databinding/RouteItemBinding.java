/*
 * Binds a relative layout root and three linear layouts found by id, which fill the parent's three
 * column views. With no includes or variables, the dirty mask only marks the initial pass, and
 * executeBindings merely clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

public class RouteItemBinding extends ThreeColumnLayoutBinding {
	private static final IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds;
	private final RelativeLayout mRoot;

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(2131363166, 1);
		sViewsWithIds.put(2131362204, 2);
		sViewsWithIds.put(2131362043, 3);
	}

	private long mDirtyFlags = -1L;

	public RouteItemBinding(DataBindingComponent bindingComponent, View root) {
		// Four slots: the root at 0 and the mapped layouts at 1 to 3.
		this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
	}

	private RouteItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Slots go in reverse order: slot 3 fills the first parameter and slot 1 the last.
		super(bindingComponent, root, 0,
				(android.widget.LinearLayout) bindings[3],
				(android.widget.LinearLayout) bindings[2],
				(android.widget.LinearLayout) bindings[1]);
		this.mRoot = (android.widget.RelativeLayout) bindings[0];
		this.mRoot.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// One bit stands for everything because nothing else is tracked.
			mDirtyFlags = 1;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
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
