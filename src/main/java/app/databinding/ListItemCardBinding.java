/*
 * Binds a card list item and pushes its text into the title view. setText stores the value and
 * marks bit 0x1, and invalidateAll marks bit 0x2. executeBindings copies text into titleText when
 * either bit is set, so both a new value and a full refresh reach the view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import app.R;

import com.lanmenia.app.custom.TextViewTranslatable;

public class ListItemCardBinding extends TextCardBase {

	private static final IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();
	static {
		sViewsWithIds.put(R.id.cardView, 2);
	}

	private final LinearLayout contentLayout;

	private long mDirtyFlags = -1L;

	public ListItemCardBinding(DataBindingComponent bindingComponent, View view) {
		this(bindingComponent, view, mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
	}

	private ListItemCardBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
		super(bindingComponent, view, 
				0,
				(TextViewTranslatable) bindings[1],
				(CardView) bindings[2]);
		titleText.setTag(null);

		contentLayout = (LinearLayout) bindings[0];
		contentLayout.setTag(null);

		setRootTag(view);
		invalidateAll();
	}

	@Override
	public void setText( String text) {
		this.text = text;
		synchronized (this) {
			mDirtyFlags |= 0x1L;
		}

		notifyPropertyChanged(46);
		super.requestRebind();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Assigns rather than ORs, so a pending 0x1 is dropped; the text is still written
			// because 0x2 also passes the 0x3 mask below.
			mDirtyFlags = 0x2L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0L) {
				return true;
			}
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
		String text = this.text;
		// Example: after setText alone, the flags are 0x1 and 0x1 & 0x3 is 1, so the text is
		// written; with flags at 0, nothing changes.
		if ((dirtyFlags & 0x3L) != 0L) {
				androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, text);
		}
	}

}
