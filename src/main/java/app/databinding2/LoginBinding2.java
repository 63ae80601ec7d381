/*
 * Concrete LoginBinding for a layout rooted in a ScrollView that includes
 * R.layout.app_logo_header. mapBindings fills a nine-slot array and, guided by sIncludes, places
 * the header's own binding in slot 2. The private constructor casts the slots into LoginBinding's
 * arguments, registers that header binding as contained, and marks both itself and the header
 * dirty. Binding, pending checks and invalidation each also act on the header binding held in
 * toolbar, so the pair behaves as one unit.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import com.lanmenia.app.R;

public class LoginBinding2 extends LoginBinding {

    /**
     * Sized 9 to match the binding array. setIncludes records that the view in slot 1 holds an
     * include of app_logo_header whose binding goes in slot 2.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes =
            new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes.setIncludes(1, new String[] {"app_logo_header"},
            new int[] {2}, new int[] {R.layout.app_logo_header});

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loginFirstInput, 3);
        sViewsWithIds.put(R.id.loginSecondInput, 4);
        sViewsWithIds.put(R.id.loginPrimaryButton, 5);
        sViewsWithIds.put(R.id.loginSecondaryButton, 6);
        sViewsWithIds.put(R.id.loginInfoText, 7);
        sViewsWithIds.put(R.id.privacyPolicy, 8);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.ScrollView mboundView0;

    public LoginBinding2(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LoginBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1, unlike the zero used by the bindings without includes. The
        // eighth view argument is null because the id table maps no view for that TextView
        // parameter.
        super(bindingComponent, root, 1
            , (app.databinding2.LogoHeaderBinding) bindings[2]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (com.lanmenia.ui.Button) bindings[5]
            , (com.lanmenia.ui.EditText) bindings[4]
            , (com.lanmenia.ui.login.PrivacyPolicy) bindings[8]
            , (com.lanmenia.ui.Button) bindings[6]
            , (android.widget.TextView) null
            , (com.lanmenia.ui.EditText) bindings[3]
            );
        this.divider.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the header's container, so a rebind the header requests is routed
        // through this binding.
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
        // Runs the header's pending bindings after this binding's own flags are cleared, outside
        // the lock.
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
            // Bit 0x2 marks a full invalidation. The header is invalidated too, so
            // hasPendingBindings stays true until both have bound.
            mDirtyFlags = 0x2L;
        }
        this.toolbar.invalidateAll();
        // rebind;
        requestRebind();
    }
}
