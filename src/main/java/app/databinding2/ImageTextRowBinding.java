/*
 * Concrete binding for a row with two image-and-text pairs under a LinearLayout root. mapBindings
 * fills a five-slot array from the view tree using the static id-to-slot map. The private
 * constructor passes the slots to IconTextBaseBinding's constructor. No expressions are bound, so
 * the dirty flag only records whether a rebind is pending.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res3.IdRes;

public class ImageTextRowBinding extends IconTextBaseBinding
{

	//region variable
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();
	/**
	 * Starts at -1, so hasPendingBindings is true until the first executeBindings.
	 */
	private long mDirtyFlags = -1L;
	//endregion
	static
	{
		// The four ids take slots 1 to 4, in the same order the constructor passes them. Slot 0 is
		// the root, and the array size is 5.
		sViewsWithIds.put(IdRes.firstImage, 1);
		sViewsWithIds.put(IdRes.firstText, 2);
		sViewsWithIds.put(IdRes.secondImage, 3);
		sViewsWithIds.put(IdRes.secondText, 4);
	}

	//region constructor
	public ImageTextRowBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view)
	{
		this(bindingComponent, view, mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
	}
	private ImageTextRowBinding(DataBindingComponent bindingComponent, View view, Object[] bindings)
	{
		// The two pairs are passed as slot 1 and 2, then 3 and 4, with the root in slot 0 passed
		// last.
		super(bindingComponent, view, 0, (ImageView) bindings[1], (TextView) bindings[2], (ImageView) bindings[3], (TextView) bindings[4], (LinearLayout) bindings[0]);
		// The tag is cleared through contentLayout, which here refers to the root passed from slot
		// 0.
		this.contentLayout.setTag(null);
		setRootTag(view);
		invalidateAll();
	}
	//endregion

	//region implemented method from lib
	@Override
	protected void executeBindings()
	{
		synchronized(this)
		{
			// Nothing is bound, so execution only marks the binding as clean.
			this.mDirtyFlags = 0L;
		}
	}
	@Override
	public boolean hasPendingBindings()
	{
		synchronized(this)
		{
			if(this.mDirtyFlags != 0L)
			{
				return true;
			}
			return false;
		}
	}
	@Override
	public void invalidateAll()
	{
		synchronized(this)
		{
			// Sets one pending bit and schedules a rebind.
			this.mDirtyFlags = 1L;
		}
		requestRebind();
	}
	//endregion
}
