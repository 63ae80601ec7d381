package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.e_2;
import androidx.databinding.g_2;

import com.lanmenia.app.custom.calendar.CalendarPicker;
import com.lanmenia.ui.Button;

public class CalendarDialogBinding extends CalendarBinding {
    @Nullable
    private static final g_2.i_2 sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    private final RelativeLayout rootLayout;

    static {
        sIncludes = new g_2.i_2(4);
        // The included layout goes to slot 1, which the constructor casts to BaseTextRowBinding
        // and hands to the parent as toolbar.
        sIncludes.a(0, new String[]{"appbar_light_layout"}, new int[]{1}, new int[]{2131558495});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362028, 2);
        sViewsWithIds.put(2131362003, 3);
    }

    public CalendarDialogBinding(@NonNull e_2 bindingComponent, @NonNull View root) {
        this(bindingComponent, root, g_2.w(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private CalendarDialogBinding(e_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (BaseTextRowBinding) bindings[1], (Button) bindings[3], (CalendarPicker) bindings[2]);
        this.mDirtyFlags = -1;
        D(this.toolbar);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        F(root);
        t();
    }

    @Override
    public void t() {
        synchronized (this) {
            // Bit 2 is the only flag k() tests, so setting it makes the next pass write the title.
            this.mDirtyFlags = 2;
        }
        // The include is reset as well, so a full rebind covers it too.
        this.toolbar.t();
        z();
    }

    @Override
    public boolean r() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after releasing the lock, because the include keeps its own flags.
        if (this.toolbar.r()) {
            return true;
        }
        return false;
    }

    @Override
    protected void k() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        if ((dirtyFlags & 2) != 0) {
            // Runs only when bit 2 is set, which only t() does. For example, flags of 2 give 2 & 2
            // = 2 and the title is written, while flags of 0 skip it.
            this.toolbar.setText("select_date_title");
        }
        // Runs on every pass, whatever the flags.
        g_2.m(this.toolbar);
    }
}
