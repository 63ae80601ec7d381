/*
 * Concrete IconTextRowBinding with no bound expressions. mapBindings places four views into array
 * slots using the static id-to-slot map, and the private constructor casts each slot into the
 * inherited fields. Afterwards the dirty flag only marks whether a requested rebind is still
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res3.IdRes;

public class IconTextLinearBinding extends IconTextRowBinding
{

	//region variable
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();
	/**
	 * All bits are set at start, so the binding reports pending work until executeBindings first
	 * clears it.
	 */
	private long mDirtyFlags = -1L;
	//endregion

	static
	{
		// Slot 0 is taken by the root, so the three ids use slots 1 to 3 and the array size is 4.
		sViewsWithIds.put(IdRes.value, 1);
		sViewsWithIds.put(IdRes.label, 2);
		sViewsWithIds.put(IdRes.icon, 3);
	}

	//region constructor
	public IconTextLinearBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view)
	{
		this(bindingComponent, view, mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
	}
	private IconTextLinearBinding(DataBindingComponent bindingComponent, View view, Object[] bindings)
	{
		// Slot 3 (icon) becomes iconView, slot 2 (label) becomes titleView, the root in slot 0
		// becomes contentLayout and slot 1 (value) becomes text.
		super(bindingComponent, view, 0, (AppCompatImageView) bindings[3], (TextView) bindings[2], (LinearLayout) bindings[0]
				, (TextView) bindings[1]);
		// contentLayout holds the root view, so its tag is cleared here before setRootTag links
		// the binding.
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
			// No expressions exist, so execution only resets the flag.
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
			// Sets the pending bit and schedules executeBindings.
			this.mDirtyFlags = 1L;
		}
		requestRebind();
	}
	//endregion
}
