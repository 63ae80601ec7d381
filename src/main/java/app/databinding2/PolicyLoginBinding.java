/*
 * Concrete LoginBinding for a ScrollView-rooted layout that includes R.layout.app_logo_header.
 * Unlike the variants that pass null, it gives every LoginBinding constructor argument a mapped
 * view, including R.id.loginExtraText. mapBindings fills a ten-slot array with the header's
 * binding in slot 2. The constructor registers that header binding as contained, and every later
 * bind, pending check or invalidation also reaches it through toolbar.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import com.lanmenia.app.R;

public class PolicyLoginBinding extends LoginBinding {

    /**
     * Ten entries, one per slot. The header include sits in the view at slot 1, and its binding is
     * placed at slot 2.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes =
            new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes.setIncludes(1, new String[] {"app_logo_header"},
            new int[] {2}, new int[] {R.layout.app_logo_header});

        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 9 hold the mapped views. The extra text takes slot 7, pushing the secondary
        // button to 8 and the privacy policy to 9.
        sViewsWithIds.put(R.id.loginFirstInput, 3);
        sViewsWithIds.put(R.id.loginSecondInput, 4);
        sViewsWithIds.put(R.id.loginPrimaryButton, 5);
        sViewsWithIds.put(R.id.loginInfoText, 6);
        sViewsWithIds.put(R.id.loginExtraText, 7);
        sViewsWithIds.put(R.id.loginSecondaryButton, 8);
        sViewsWithIds.put(R.id.privacyPolicy, 9);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.ScrollView mboundView0;

    public PolicyLoginBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private PolicyLoginBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (app.databinding2.LogoHeaderBinding) bindings[2]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (com.lanmenia.ui.Button) bindings[5]
            , (com.lanmenia.ui.EditText) bindings[4]
            , (com.lanmenia.ui.login.PrivacyPolicy) bindings[9]
            , (com.lanmenia.ui.Button) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (com.lanmenia.ui.EditText) bindings[3]
            );
        this.divider.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Routes any rebind the header requests through this binding.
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
        // The header is checked after the local flags, so a clean parent with a dirty header still
        // reports pending.
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only 0x2. The header's own invalidateAll follows, so both are queued before
            // requestRebind.
            mDirtyFlags = 0x2L;
        }
        this.toolbar.invalidateAll();
        // rebind;
        requestRebind();
    }
}
