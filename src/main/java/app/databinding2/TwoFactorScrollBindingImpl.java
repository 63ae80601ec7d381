/*
 * Builds a TwoFactorBinding over a ScrollView root with two LinearLayout sections that hold four
 * includes, plus six plain views taken from viewIdMap. The private constructor casts each slot to
 * its superclass field. The parent's dirtyFlags and the four included bindings move together:
 * invalidateAll sets the flag and invalidates each include, executeBindings zeroes the flag and
 * then executes each include, and hasPendingBindings checks the flag first and then each include
 * in turn.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanmenia.app.R;

public class TwoFactorScrollBindingImpl extends TwoFactorBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdMap;

    static {
        // Same thirteen-slot layout as the relative variant, but the root is a ScrollView. The 13
        // here must equal the count passed to ViewDataBinding.w.
        includedLayouts = new ViewDataBinding.IncludedLayouts(13);
        // Index 1 refers to slot 1, the first LinearLayout section; its one include fills slot 3.
        includedLayouts.setIncludes(1, new String[] {"app_logo_header"}, new int[] {3}, new int[] {R.layout.app_logo_header});
        // The three include names pair with slots 4, 5 and 6 by position; reordering the names
        // without the slots would swap which binding each constructor cast receives.
        includedLayouts.setIncludes(2, new String[] {"twofa_code", "twofa_support", "twofa_resend_code"}, new int[] {4, 5, 6}, new int[] {R.layout.twofa_code, R.layout.twofa_support, R.layout.twofa_resend_code});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.content_frame, 7);
        viewIdMap.put(R.id.title_text, 8);
        viewIdMap.put(R.id.subtitle_text, 9);
        viewIdMap.put(R.id.primary_text, 10);
        viewIdMap.put(R.id.tertiary_text, 11);
        viewIdMap.put(R.id.progress_bar, 12);
    }
    private final ScrollView rootScroll;
    private final LinearLayout firstSection;
    private final LinearLayout secondSection;
    private long dirtyFlags = -1L;

    public TwoFactorScrollBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, includedLayouts, viewIdMap));
    }
    private TwoFactorScrollBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Fields take slots by id: progress_bar (12) goes to progressBar, title_text (8) to
        // footerText and subtitle_text (9) to secondaryText. A view of another type at any slot
        // throws ClassCastException here.
        super(bindingComponent, root, 4
            , (LogoHeaderBinding) bindings[3]
            , (ButtonFieldBinding) bindings[4]
            , (TripleTextBinding) bindings[6]
            , (FrameLayout) bindings[7]
            , (ProgressBar) bindings[12]
            , (TextView) bindings[10]
            , (TextView) bindings[9]
            , (TwoFaSupportBinding) bindings[5]
            , (TextView) bindings[11]
            , (TextView) bindings[8]
            );
        // Every include registered with D must also be cleared in executeBindings(), polled in hasPendingBindings() and reset in
        // invalidateAll(). Otherwise its pending state is never reported.
        this.setContainedBinding(this.appLogoHeader);
        this.setContainedBinding(this.twoFaCode);
        this.setContainedBinding(this.twoFaResendCode);
        // Slot 0 holds the ScrollView root, which is kept privately and not exposed by the
        // superclass.
        rootScroll = (ScrollView) bindings[0];
        rootScroll.setTag(null);
        firstSection = (LinearLayout) bindings[1];
        firstSection.setTag(null);
        secondSection = (LinearLayout) bindings[2];
        secondSection.setTag(null);
        this.setContainedBinding(this.twoFaSupport);
        setRootTag(root);        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // The includes run in the same order that hasPendingBindings checks them, not the order in
        // which they were registered.
        ViewDataBinding.executeBindingsOn(appLogoHeader);
        ViewDataBinding.executeBindingsOn(twoFaCode);
        ViewDataBinding.executeBindingsOn(twoFaSupport);
        ViewDataBinding.executeBindingsOn(twoFaResendCode);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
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
            // 1 << 4 = 16 with four local fields; hasPendingBindings only compares this value
            // against 0.
            dirtyFlags = 16;
        }
        appLogoHeader.invalidateAll();
        twoFaCode.invalidateAll();
        twoFaSupport.invalidateAll();
        twoFaResendCode.invalidateAll();
                requestRebind();
    }
}
