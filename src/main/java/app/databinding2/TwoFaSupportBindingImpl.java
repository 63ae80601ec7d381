package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.e_2;
import androidx.databinding.g_2;

import app.res3.ResourceIds;

public class TwoFaSupportBindingImpl extends TwoFaSupportBinding {

    private static final g_2.i_2 includedLayouts = null;
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Ten slots with the root at 0. These numbers are the indices cast in the constructor, so
        // renumbering an entry requires changing both places.
        viewIdMap.put(ResourceIds.title_text, 1);
        viewIdMap.put(ResourceIds.subtitle_text, 2);
        viewIdMap.put(ResourceIds.countdown_text, 3);
        viewIdMap.put(ResourceIds.button_container, 4);
        viewIdMap.put(ResourceIds.code_row, 5);
        viewIdMap.put(ResourceIds.footer_text, 6);
        viewIdMap.put(ResourceIds.error_text, 7);
        viewIdMap.put(ResourceIds.hint_text, 8);
        viewIdMap.put(ResourceIds.resend_text, 9);
    }
    private final LinearLayout rootLayout;
    private long dirtyFlags = -1L;

    public TwoFaSupportBindingImpl(e_2 bindingComponent, @NonNull View root) {
        this(bindingComponent, root, g_2.w(bindingComponent, root, 10, includedLayouts, viewIdMap));
    }
    private TwoFaSupportBindingImpl(e_2 bindingComponent, View root, Object[] bindings) {
        // supportText comes from slot 2 (subtitle_text) and titleText from slot 1 (title_text).
        // codeRow is cast to TextView and errorText to LinearLayout.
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
        rootLayout.setTag(null);
        F(root);        t();
    }

    @Override
    protected void k() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean r() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void t() {
        synchronized (this) {
            // 1 is 1 << 0. With no local fields and no includes, r() reflects only this value.
            dirtyFlags = 1;
        }
        z();
    }
}
