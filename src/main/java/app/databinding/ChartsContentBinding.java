/*
 * Binds a layout of two linear layouts, the root and a second one holding three includes of the
 * same chart item layout, plus one view found by id that becomes the title. It has no variables of
 * its own. Its dirty mask only records that a full refresh is due, and invalidateAll,
 * hasPendingBindings and executeBindings each pass on to the three chart includes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ChartsContentBinding extends ChartsFragmentBinding {
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;

	static {
		sIncludes = new ViewDataBinding.IncludedLayouts(6);
		// All three includes sit under slot 1, the second linear layout, at slots 2, 3 and 4, and
		// all come from the same layout.
		sIncludes.setIncludes(1, new String[]{"chart_item", "chart_item", "chart_item"}, new int[]{2, 3, 4}, new int[]{2131558538, 2131558538, 2131558538});
		sViewsWithIds = new SparseIntArray();
		// The single view found by id fills slot 5, which becomes the title.
		sViewsWithIds.put(2131363038, 5);
	}

	private final LinearLayout mChartsLeft;
	private final LinearLayout mChartsRight;

	private long mDirtyFlags = -1L;

	public ChartsContentBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
	}

	private ChartsContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Slots follow the parent's argument order, not slot order: slot 4 becomes chartTop, slot
		// 2 chartMiddle and slot 3 chartBottom.
		super(bindingComponent, root, 3,
				(RallyGraphBinding) bindings[4],
				(com.lanmenia.app.custom.TextViewTranslatable) bindings[5],
				(RallyGraphBinding) bindings[2],
				(RallyGraphBinding) bindings[3]);
		this.mChartsLeft = (LinearLayout) bindings[0];
		this.mChartsLeft.setTag(null);
		this.mChartsRight = (LinearLayout) bindings[1];
		this.mChartsRight.setTag(null);
		setContainedBinding(this.chartTop);
		setContainedBinding(this.chartMiddle);
		setContainedBinding(this.chartBottom);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// 0x8 is the only flag this class sets, and any non-zero value makes
			// hasPendingBindings report true.
			mDirtyFlags = 8;
		}
		chartMiddle.invalidateAll();
		chartBottom.invalidateAll();
		chartTop.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		if (chartMiddle.hasPendingBindings()) {
			return true;
		}
		if (chartBottom.hasPendingBindings()) {
			return true;
		}
		if (chartTop.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		// The mask is cleared without being read because no expression here depends on it; the
		// real work belongs to the three includes.
		synchronized (this) {
			mDirtyFlags = 0;
		}
		androidx.databinding.ViewDataBinding.executeBindingsOn(chartMiddle);
		androidx.databinding.ViewDataBinding.executeBindingsOn(chartBottom);
		androidx.databinding.ViewDataBinding.executeBindingsOn(chartTop);
	}

}
