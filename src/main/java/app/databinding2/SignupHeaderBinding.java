/*
 * Concrete LoginBinding in which the root view itself contains the app_logo_header include. Slot 0
 * is both the include's parent and the view passed as divider, and the header binding takes slot
 * 1. The other views occupy slots 2 to 8, including the extra text at 5. With no separate root
 * field, the constructor clears the tag through divider, registers the header binding as contained
 * and queues the first bind alongside the header.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import com.lanmenia.app.R;

public class SignupHeaderBinding extends LoginBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes =
            new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
    private static final SparseIntArray sViewsWithIds;
    static {
        // The parent index is 0 rather than 1 because the include sits directly under the root.
        // The header binding goes to slot 1.
        sIncludes.setIncludes(0, new String[] {"app_logo_header"},
            new int[] {1}, new int[] {R.layout.app_logo_header});

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loginFirstInput, 2);
        sViewsWithIds.put(R.id.loginSecondInput, 3);
        sViewsWithIds.put(R.id.loginPrimaryButton, 4);
        sViewsWithIds.put(R.id.loginExtraText, 5);
        sViewsWithIds.put(R.id.loginSecondaryButton, 6);
        sViewsWithIds.put(R.id.loginInfoText, 7);
        sViewsWithIds.put(R.id.privacyPolicy, 8);
    }

    public SignupHeaderBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SignupHeaderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, which the other variants keep as their root field, is passed as divider here.
        super(bindingComponent, root, 1
            , (app.databinding2.LogoHeaderBinding) bindings[1]
            , (android.view.View) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (com.lanmenia.ui.Button) bindings[4]
            , (com.lanmenia.ui.EditText) bindings[3]
            , (com.lanmenia.ui.login.PrivacyPolicy) bindings[8]
            , (com.lanmenia.ui.Button) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (com.lanmenia.ui.EditText) bindings[2]
            );
        this.divider.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    private long mDirtyFlags = -1L;
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.toolbar);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 0x2, then invalidates the header, so both report pending until
            // executeBindings runs on each.
            mDirtyFlags = 0x2L;
        }
        this.toolbar.invalidateAll();
        // rebind;
        requestRebind();
    }
}
