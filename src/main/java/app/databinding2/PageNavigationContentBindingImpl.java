/*
 * Fills a PageNavigationContentBinding from a RelativeLayout root. mapBindings walks the view tree
 * into a nine-slot array, with the root at 0 and the eight ids of viewIdMap at 1 to 8. The private
 * constructor casts each slot into its superclass field. No data is bound, so executeBindings,
 * hasPendingBindings and invalidateAll share only dirtyFlags under the instance lock.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanmenia.app.R;

import com.lanmenia.ui.Button;
import com.lanmenia.ui.PageIndicator;

public class PageNavigationContentBindingImpl extends PageNavigationContentBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * These slot numbers are what the constructor indexes by; changing one means changing the cast
     * that reads it.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.second_card, 1);
        viewIdMap.put(R.id.content_container, 2);
        viewIdMap.put(R.id.next_button, 3);
        viewIdMap.put(R.id.action_button, 4);
        viewIdMap.put(R.id.page_indicator, 5);
        viewIdMap.put(R.id.first_card, 6);
        viewIdMap.put(R.id.indicator_container, 7);
        viewIdMap.put(R.id.previous_button, 8);
    }

    private final RelativeLayout rootLayout;
    private long dirtyFlags = -1L;

    public PageNavigationContentBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includedLayouts, viewIdMap));
    }

    private PageNavigationContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots reach fields by id, not by declaration order: previous_button (8) becomes
        // prevImage, next_button (3) nextImage, indicator_container (7) nextImageParent,
        // content_container (2) prevImageParent, first_card (6) prev, second_card (1) next and
        // action_button (4) submitBtn.
        super(bindingComponent, root, 0, (PageIndicator) bindings[5], (AppCompatImageView) bindings[8],
                (AppCompatImageView) bindings[3], (LinearLayout) bindings[7], (LinearLayout) bindings[2],
                (CardView) bindings[6], (CardView) bindings[1], (Button) bindings[4]);
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }
}
