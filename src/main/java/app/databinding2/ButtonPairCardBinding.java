/*
 * Concrete ButtonCardBinding for a card with two buttons, an image and a content layout under a
 * LinearLayout root. The public constructor has mapBindings collect six views into an array,
 * indexed by the slot numbers registered in the static block. The private constructor then casts
 * each slot into the inherited fields. No expressions are bound, so the dirty flag only records
 * whether a rebind has been requested and not yet run.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res3.IdRes;
import com.lanmenia.ui.Button;

public class ButtonPairCardBinding extends ButtonCardBinding
{

	//region variable
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();
	@NonNull
	private final LinearLayout rootLayout;
	/**
	 * Starts at -1, with all bits set, so the binding reports pending work until executeBindings
	 * first clears it.
	 */
	private long mDirtyFlags = -1L;
	//endregion

	static
	{
		// The values are array slots, not view ids. Slot 0 holds the root, so numbering starts at
		// 1, and mapBindings is given a size of 6 to cover slots 0 to 5.
		sViewsWithIds.put(IdRes.card, 1);
		sViewsWithIds.put(IdRes.content, 2);
		sViewsWithIds.put(IdRes.image, 3);
		sViewsWithIds.put(IdRes.secondaryButton, 4);
		sViewsWithIds.put(IdRes.primaryButton, 5);
	}
	//region constructor
	public ButtonPairCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view)
	{
		this(bindingComponent, view, mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
	}
	private ButtonPairCardBinding(DataBindingComponent bindingComponent, View view, Object[] bindings)
	{
		// Slot 5 (primaryButton) becomes button and slot 4 (secondaryButton) becomes saveButton.
		// If the static map changes, these indices must change with it or a cast fails.
		super(bindingComponent, view, 0, (Button) bindings[5], (AppCompatImageView) bindings[3], (LinearLayout) bindings[2]
				, (CardView) bindings[1], (Button) bindings[4]);
		this.rootLayout = (LinearLayout) bindings[0];
		// Clears the root's tag once mapping is done, and setRootTag then links this binding to
		// the root view.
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
			// There is nothing to bind, so running the bindings only marks them as done.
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
			// Sets one bit and asks the library to schedule executeBindings, so hasPendingBindings
			// stays true until that runs.
			this.mDirtyFlags = 1L;
		}
		requestRebind();
	}
	//endregion
}
