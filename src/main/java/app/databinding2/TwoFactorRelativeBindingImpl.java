/*
 * Builds a TwoFactorBinding over a RelativeLayout root with two LinearLayout sections: one nested
 * include sits in the first section, three in the second, and six more views are found by id. The
 * private constructor casts every slot of the array that mapBindings returns. The four includes
 * follow the parent: invalidateAll marks each of them, executeBindings clears the parent flag and
 * then runs each, and hasPendingBindings stays true while the parent or any include still has
 * work.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanmenia.app.R;

public class TwoFactorRelativeBindingImpl extends TwoFactorBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdMap;

    static {
        // Thirteen slots: 0 is the root, 1 and 2 are the sections, 3 to 6 are includes, and 7 to
        // 12 are views found through viewIdMap. The same 13 is passed to ViewDataBinding.w.
        includedLayouts = new ViewDataBinding.IncludedLayouts(13);
        // Index 1 is the first section's slot; the include found there is read back as bindings[3]
        // for appLogoHeader.
        includedLayouts.setIncludes(1, new String[]{"app_logo_header"}, new int[]{3},
                new int[]{R.layout.app_logo_header});
        // Slots 4, 5 and 6 pair with the names by position, so twofa_support lands in 5 and
        // twofa_resend_code in 6, which the constructor reads as twoFaSupport and twoFaResendCode.
        includedLayouts.setIncludes(2, new String[]{"twofa_code", "twofa_support", "twofa_resend_code"},
                new int[]{4, 5, 6},
                new int[]{R.layout.twofa_code, R.layout.twofa_support, R.layout.twofa_resend_code});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.content_frame, 7);
        viewIdMap.put(R.id.title_text, 8);
        viewIdMap.put(R.id.subtitle_text, 9);
        viewIdMap.put(R.id.primary_text, 10);
        viewIdMap.put(R.id.tertiary_text, 11);
        viewIdMap.put(R.id.progress_bar, 12);
    }
    private final RelativeLayout rootLayout;
    private final LinearLayout firstSection;
    private final LinearLayout secondSection;
    private long dirtyFlags = -1L;

    public TwoFactorRelativeBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, includedLayouts, viewIdMap));
    }

    private TwoFactorRelativeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots reach fields by id: title_text (8) becomes footerText, subtitle_text (9)
        // secondaryText, primary_text (10) primaryText and tertiary_text (11) tertiaryText. The
        // local field count 4 equals the number of contained bindings registered below.
        super(bindingComponent, root, 4, (LogoHeaderBinding) bindings[3], (ButtonFieldBinding) bindings[4],
                (TripleTextBinding) bindings[6], (FrameLayout) bindings[7], (ProgressBar) bindings[12],
                (TextView) bindings[10], (TextView) bindings[9], (TwoFaSupportBinding) bindings[5],
                (TextView) bindings[11], (TextView) bindings[8]);
        // Each include passed to D must also appear in executeBindings(), hasPendingBindings() and invalidateAll(). Otherwise hasPendingBindings() never
        // reports that include.
        setContainedBinding(this.appLogoHeader);
        setContainedBinding(this.twoFaCode);
        setContainedBinding(this.twoFaResendCode);
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        firstSection = (LinearLayout) bindings[1];
        firstSection.setTag(null);
        secondSection = (LinearLayout) bindings[2];
        secondSection.setTag(null);
        // twoFaSupport is registered here, apart from the other three, but still before
        // invalidateAll below calls into it.
        setContainedBinding(this.twoFaSupport);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // The flag is cleared under the lock; the ViewDataBinding.m calls run after the lock is released.
        ViewDataBinding.executeBindingsOn(appLogoHeader);
        ViewDataBinding.executeBindingsOn(twoFaCode);
        ViewDataBinding.executeBindingsOn(twoFaSupport);
        ViewDataBinding.executeBindingsOn(twoFaResendCode);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // The includes are checked in the order logo header, code, support, resend; the first one
        // with work ends the scan.
        if (appLogoHeader.hasPendingBindings()) {
            return true;
        }
        if (twoFaCode.hasPendingBindings()) {
            return true;
        }
        if (twoFaSupport.hasPendingBindings()) {
            return true;
        }
        if (twoFaResendCode.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16 is 1 << 4, the bit just past the four local fields. For example, right after
            // construction hasPendingBindings returns true on this flag without asking any
            // include.
            dirtyFlags = 16L;
        }
        appLogoHeader.invalidateAll();
        twoFaCode.invalidateAll();
        twoFaSupport.invalidateAll();
        twoFaResendCode.invalidateAll();
                requestRebind();
    }
}
