/*
 * Binds a layout whose root holds an included toolbar layout and a subtitle text view, and writes
 * the view model's title into the subtitle. A long bit mask records what changed: setViewModel
 * sets one bit, invalidateAll sets the full-refresh bit, and executeBindings takes and clears the
 * mask under the object lock before applying only the affected updates. invalidateAll,
 * hasPendingBindings and executeBindings each pass on to the included toolbar binding, so the
 * child refreshes along with this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.model.Titled;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class AppBarContentBinding extends ToolbarSubtitleBinding {

	/**
	 * Three binding slots: the include sits under slot 0, the root, and fills slot 2.
	 */
	private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);
	private static final SparseIntArray sViewsWithIds = null;

	static {
		sIncludes.setIncludes(0, new String[]{"appbar_layout"}, new int[]{2}, new int[]{2131558492});
	}

	private final RelativeLayout mRoot;

	// dirty bits: 0x2 viewModel, 0x4 everything
	private long mDirtyFlags = -1L;

	public AppBarContentBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
	}

	private AppBarContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 1,
				(ToolbarBinding) bindings[2],
				(android.widget.TextView) bindings[1]);
		// Makes the toolbar binding route its rebind requests through this binding.
		setContainedBinding(this.toolbar);
		this.mRoot = (android.widget.RelativeLayout) bindings[0];
		// The layout's binding tags were only needed by mapBindings, so they are cleared here.
		this.mRoot.setTag(null);
		this.subtitleView.setTag(null);
		setRootTag(root);
		// Starts with the full-refresh bit set, so the first executeBindings writes the subtitle
		// even before a view model is given.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 0x4L;
		}
		toolbar.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		if (toolbar.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		String viewModelA = null;
		Titled viewModelValue = this.viewModel;

		// Mask 0x6 matches either the view-model bit or the full-refresh bit. After construction
		// the mask is 0x4, and 0x4 & 0x6 is non-zero, so the subtitle is written, as null when no
		// view model is set.
		if ((dirtyFlags & 0x6L) != 0) {

			if (viewModelValue != null) {
				// read viewModel.title
				viewModelA = viewModelValue.getTitle();
			}
		}
		if ((dirtyFlags & 0x6L) != 0) {

			TextViewBindingAdapter.setText(this.subtitleView, viewModelA);
		}
		// Runs after this binding's own updates, so the toolbar include applies its pending
		// changes in the same pass.
		androidx.databinding.ViewDataBinding.executeBindingsOn(toolbar);
	}

	@Override
	public void setViewModel(Titled ViewModel) {
		this.viewModel = ViewModel;
		// The bit is set under the lock so it cannot be lost while executeBindings swaps the mask
		// out.
		synchronized (this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(7);
		super.requestRebind();
	}

}
