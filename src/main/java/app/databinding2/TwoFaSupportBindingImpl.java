/*
 * Fills a TwoFaSupportBinding from a LinearLayout root with nine mapped ids. mapBindings builds a
 * ten-slot array, with the root at 0 and each id at the slot viewIdMap gives it. The private
 * constructor passes slots 3 to 9, then 2, then 1 to the superclass. There are no includes or
 * bound expressions, so the three pending-state methods touch only dirtyFlags under the instance
 * lock.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanmenia.app.R;

public class TwoFaSupportBindingImpl extends TwoFaSupportBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.title_text, 1);
        viewIdMap.put(R.id.subtitle_text, 2);
        viewIdMap.put(R.id.countdown_text, 3);
        viewIdMap.put(R.id.button_container, 4);
        viewIdMap.put(R.id.code_row, 5);
        viewIdMap.put(R.id.footer_text, 6);
        viewIdMap.put(R.id.error_text, 7);
        viewIdMap.put(R.id.hint_text, 8);
        viewIdMap.put(R.id.resend_text, 9);
    }
    private final LinearLayout rootLayout;
    private long dirtyFlags = -1L;

    public TwoFaSupportBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 covers the root plus slots 1 to 9.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includedLayouts, viewIdMap));
    }
    private TwoFaSupportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 (R.id.subtitle_text) goes to supportText and slot 1 (R.id.title_text) to
        // titleText. The views at slots 4 and 7 must be LinearLayouts, or these casts throw
        // ClassCastException.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (LinearLayout) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        rootLayout = (LinearLayout) bindings[0];
        // The root is not exposed by the superclass; it is only kept in this private field.
        rootLayout.setTag(null);
        setRootTag(root);        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 is 1 << 0. With no local fields and no includes, hasPendingBindings() reflects only this value.
            dirtyFlags = 1;
        }
        requestRebind();
    }
}
