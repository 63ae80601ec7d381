/*
 * Binds a linear layout root holding a label and a radio group, both found by id, with no includes
 * and no variables. Its mask holds only the initial full-refresh bit, which executeBindings just
 * clears, so the class serves as typed access to those views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

public class RadioGroupFormBinding extends RadioGroupBinding {
	private static final IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds;
	private final LinearLayout mRoot;

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(2131363038, 1);
		sViewsWithIds.put(2131362774, 2);
	}

	private long mDirtyFlags = -1L;

	public RadioGroupFormBinding(DataBindingComponent bindingComponent, View root) {
		// Three slots: the root at 0, the label at 1 and the radio group at 2, matching the id map
		// above.
		this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
	}

	private RadioGroupFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0,
				(android.widget.RadioGroup) bindings[2],
				(android.widget.TextView) bindings[1]);
		this.mRoot = (android.widget.LinearLayout) bindings[0];
		this.mRoot.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Sets the single refresh bit; hasPendingBindings then returns true until
			// executeBindings runs.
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
