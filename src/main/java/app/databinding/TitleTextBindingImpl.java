/*
 * Binds a title layout rooted in a LinearLayout. The view with id titleView is mapped into slot 1
 * of a two-slot array and handed to TitleTextBinding2, and construction ends by scheduling a
 * rebind. executeBindings has nothing to write and only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import app.R;

import com.lanmenia.app.custom.TextViewTranslatable;

public class TitleTextBindingImpl extends TitleTextBinding2 {

	private static final IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();
	static {
		sViewsWithIds.put(R.id.titleView, 1);
	}

	private final LinearLayout rootLayout;

	private long mDirtyFlags = -1L;

	public TitleTextBindingImpl(DataBindingComponent bindingComponent, View root) {
		// The count of 2 covers the root in slot 0 and the title in slot 1.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
	}

	private TitleTextBindingImpl(DataBindingComponent bindingComponent, View root,
			Object[] bindings) {
		super(bindingComponent, root, 0
				, (TextViewTranslatable) bindings[1]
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
