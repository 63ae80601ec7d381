/*
 * Binds a constraint layout root whose six other views are all found by id, with no includes and
 * no variables. Its dirty mask only tracks the initial pass, so executeBindings just clears the
 * flag and sets nothing on the views. The binding serves to give typed access to the views through
 * its parent's fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public class MapFilterBinding extends SpinnerItemBinding {
	private static final IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds;
	private final ConstraintLayout mRoot;

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(2131363004, 1);
		sViewsWithIds.put(2131362400, 2);
		sViewsWithIds.put(2131363038, 3);
		sViewsWithIds.put(2131362359, 4);
		sViewsWithIds.put(2131362972, 5);
		sViewsWithIds.put(2131362448, 6);
	}

	private long mDirtyFlags = -1L;

	public MapFilterBinding(DataBindingComponent bindingComponent, View root) {
		// Seven slots: the root at 0 plus the six mapped ids at 1 to 6.
		this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
	}

	private MapFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Arguments follow the parent's parameter order, so slots are passed out of sequence,
		// starting with slot 4.
		super(bindingComponent, root, 0,
				(androidx.constraintlayout.widget.Group) bindings[4],
				(androidx.appcompat.widget.AppCompatImageView) bindings[2],
				(android.widget.ImageView) bindings[6],
				(com.lanmenia.ui.Spinner) bindings[5],
				(android.widget.LinearLayout) bindings[1],
				(com.lanmenia.app.custom.TextViewTranslatable) bindings[3]);
		this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		this.mRoot.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Value 1 is the single full-refresh bit; there are no per-variable bits.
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
