/*
 * Concrete ConstraintRowBinding with no bound expressions. mapBindings places five views into
 * array slots using the static id-to-slot map, and the private constructor casts each slot into
 * the inherited fields. Afterwards the dirty flag only marks whether a requested rebind is still
 * pending.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res3.IdRes;

public class ConstraintSummaryBinding extends ConstraintRowBinding
{

	//region variable
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();
	/**
	 * Starts with every bit set, so a freshly built binding reports pending bindings.
	 */
	private long mDirtyFlags = -1L;
	//endregion

	static
	{
		// Slot 0 is left for the root view, so registered slots run from 1 to 4 and the array size
		// is 5.
		sViewsWithIds.put(IdRes.constraintLayout, 1);
		sViewsWithIds.put(IdRes.value, 2);
		sViewsWithIds.put(IdRes.icon, 3);
		sViewsWithIds.put(IdRes.label, 4);
	}

	//region constructor
	public ConstraintSummaryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view)
	{
		this(bindingComponent, view, mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
	}
	private ConstraintSummaryBinding(DataBindingComponent bindingComponent, View view, Object[] bindings)
	{
		// No separate root field is kept here: the root in slot 0 is passed in as contentLayout.
		// Slot 1 (constraintLayout) becomes clRoot, slot 4 (label) becomes hint and slot 2 (value)
		// becomes text.
		super(bindingComponent, view, 0, (ConstraintLayout) bindings[1], (AppCompatImageView) bindings[3], (TextView) bindings[4], (LinearLayout) bindings[0]
				, (TextView) bindings[2]);
		// The tag is cleared through contentLayout because that field holds the root view.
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
			// Only clears the flag, since there are no values to push into the views.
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
			// Marks one pending bit and requests a rebind, which ends in executeBindings clearing
			// it.
			this.mDirtyFlags = 1L;
		}
		requestRebind();
	}
	//endregion
}
