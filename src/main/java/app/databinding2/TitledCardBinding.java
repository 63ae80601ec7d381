/*
 * Concrete LoadingCardBinding and the only binding among these files that applies a value. Its
 * executeBindings copies the title field into the title view when the dirty bits call for it.
 * mapBindings fills a four-slot array, the constructor casts the slots into the inherited fields,
 * and invalidateAll sets a bit that makes the next execution rewrite the text.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res3.IdRes;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class TitledCardBinding extends LoadingCardBinding
{

	//region variable
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();
	/**
	 * -1 has every bit set, so the first executeBindings passes the mask test ((-1 & 3) is 3) and
	 * writes the title.
	 */
	private long mDirtyFlags = -1L;
	//endregion

	static
	{
		// Only slots 2 and 3 come from ids. Slots 0 and 1 are filled without an entry here, and
		// the constructor casts them to the card and the title view.
		sViewsWithIds.put(IdRes.statusImage, 2);
		sViewsWithIds.put(IdRes.progressBar, 3);
	}

	//region constructor
	public TitledCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view)
	{
		this(bindingComponent, view, mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
	}
	private TitledCardBinding(DataBindingComponent bindingComponent, View view, Object[] bindings)
	{
		super(bindingComponent, view, 0, (TextView) bindings[1], (CardView) bindings[0], (ImageView) bindings[2], (ProgressBar) bindings[3]);
		// Both the title view and the root card have their tags cleared after mapping.
		this.titleView.setTag(null);
		this.cardView.setTag(null);
		setRootTag(view);
		invalidateAll();
	}
	//endregion

	//region implemented method from lib
	@Override
	protected void executeBindings()
	{
		long dirtyFlags = 0L;
		synchronized(this)
		{
			// The flags are copied and cleared inside the lock, so a concurrent invalidateAll
			// either lands in this snapshot or in the next pass.
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0L;
		}
		String titleText = this.title;
		// The text is set only if bit 1 or bit 2 is set. After invalidateAll the flags are 2, and
		// 2 & 3 = 2, so the title is written.
		if((dirtyFlags & 3L) != 0L)
		{
			TextViewBindingAdapter.setText(this.titleView, titleText);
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
			// Sets bit 2, which falls within the executeBindings mask of 3.
			this.mDirtyFlags = 2L;
		}
		requestRebind();
	}
	//endregion
}
