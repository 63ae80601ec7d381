/*
 * Concrete SpinnerRowBinding for a labelled spinner whose root is a LinearLayout. mapBindings
 * collects three views into array slots from the static id-to-slot map. The private constructor
 * casts the slots into the inherited fields and keeps the root. No expressions are bound, so the
 * dirty flag only tracks requested rebinds.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res3.IdRes;

public class SpinnerLinearBinding extends SpinnerRowBinding
{

	//region variable
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();
	@NonNull
	private final LinearLayout rootLayout;
	/**
	 * Initial value -1 keeps hasPendingBindings true until executeBindings has run.
	 */
	private long mDirtyFlags = -1L;
	//endregion

	static
	{
		// Two ids in slots 1 and 2, plus the root in slot 0, give the array size of 3.
		sViewsWithIds.put(IdRes.value, 1);
		sViewsWithIds.put(IdRes.label, 2);
	}

	//region constructor
	public SpinnerLinearBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view)
	{
		this(bindingComponent, view, mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
	}
	private SpinnerLinearBinding(DataBindingComponent bindingComponent, View view, Object[] bindings)
	{
		// Slot 2 (label) becomes titleView and slot 1 (value) becomes spinner.
		super(bindingComponent, view, 0, (TextView) bindings[2], (AppCompatSpinner) bindings[1]);
		this.rootLayout = (LinearLayout) bindings[0];
		// Clears the root's tag after mapping, before setRootTag attaches this binding.
		this.rootLayout.setTag(null);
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
			// With no bound values, execution only resets the flag.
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
			// Sets the pending bit and requests a rebind, which later clears it.
			this.mDirtyFlags = 1L;
		}
		requestRebind();
	}
	//endregion
}
