/*
 * Binds an edit-field layout whose root is a LinearLayout. The constructor maps the views into a
 * three-slot array, hands them to EditFieldBinding and schedules one rebind. With no bound
 * variables, executeBindings only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.R;

import com.lanmenia.ui.EditTextGeneric;

public class EditFieldBindingImpl extends EditFieldBinding {

	private static final IncludedLayouts sIncludes = null;
	/**
	 * Maps view ids to array slots; slot 0 is the root, and titleView fills slot 1, which is
	 * passed on as labelView.
	 */
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();
	static {
		sViewsWithIds.put(R.id.titleView, 1);
		sViewsWithIds.put(R.id.inputField, 2);
	}

	private final LinearLayout rootLayout;

	/**
	 * Starts with all bits set, but invalidateAll replaces it before the constructor returns.
	 */
	private long mDirtyFlags = -1L;

	public EditFieldBindingImpl(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
	}

	private EditFieldBindingImpl(DataBindingComponent bindingComponent, View root,
			Object[] bindings) {
		super(bindingComponent, root, 0
				, (EditTextGeneric) bindings[2]
				, (TextView) bindings[1]
		);
		this.rootLayout = (LinearLayout) bindings[0];
		this.rootLayout.setTag(null);

		setRootTag(root);

		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			mDirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		synchronized(this) {
			mDirtyFlags = 0;
		}
	}
}
