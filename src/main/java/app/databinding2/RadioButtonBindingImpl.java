package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.databinding.e_2;
import androidx.databinding.g_2;

public class RadioButtonBindingImpl extends RadioButtonBinding {

    private static final g_2.i_2 includedLayouts = null;
    /**
     * Both are null, and the single slot 0 is the root view itself cast to RadioButton, so the
     * layout's root must be a RadioButton.
     */
    private static final SparseIntArray viewIdMap = null;
    private long dirtyFlags = -1L;

    public RadioButtonBindingImpl(e_2 bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                g_2.w(bindingComponent, root, 1, includedLayouts, viewIdMap));
    }

    private RadioButtonBindingImpl(e_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RadioButton) bindings[0]);
        // The radio button is also the root, so its tag is cleared here rather than through a
        // separate root field.
        radioButton.setTag(null);
        F(root);
        t();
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
            dirtyFlags = 1;
        }
        z();
    }
}
