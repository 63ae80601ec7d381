/*
 * Binds a settings form: a relative layout root and eight views found by id, namely two buttons,
 * an edit text, a title, a recycler view, a nested scroll view, a Switcher and a text view. With
 * no includes or variables, its dirty mask only marks the first pass, and executeBindings clears
 * it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SettingsFormBinding extends FormBinding {

	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		sViewsWithIds.put(2131362835, 1);
		sViewsWithIds.put(2131363038, 2);
		sViewsWithIds.put(2131362440, 3);
		sViewsWithIds.put(2131362248, 4);
		sViewsWithIds.put(2131361908, 5);
		sViewsWithIds.put(2131362976, 6);
		sViewsWithIds.put(2131362785, 7);
		sViewsWithIds.put(2131361909, 8);
	}

	private final RelativeLayout mRoot;

	private long mDirtyFlags = -1L;

	public SettingsFormBinding(DataBindingComponent bindingComponent, View root) {
		// Nine slots: the root at 0 plus the eight mapped ids.
		this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
	}

	private SettingsFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Casts follow the parent's parameter order. Each slot's type must match the view in the
		// layout, or the cast throws ClassCastException during construction.
		super(bindingComponent, root, 0,
				(com.lanmenia.app.custom.Button) bindings[5],
				(com.lanmenia.ui.Button) bindings[8],
				(com.lanmenia.ui.EditTextGeneric) bindings[4],
				(com.lanmenia.app.custom.TextViewTranslatable) bindings[3],
				(androidx.recyclerview.widget.RecyclerView) bindings[7],
				(androidx.core.widget.NestedScrollView) bindings[1],
				(com.lanmenia.ui.Switcher) bindings[6],
				(android.widget.TextView) bindings[2]);
		this.mRoot = (android.widget.RelativeLayout) bindings[0];
		this.mRoot.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Only one flag exists, so a call to invalidateAll and the first pass set the same
			// state.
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
