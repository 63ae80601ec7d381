/*
 * Concrete binding for the list layout. It maps twelve views, three of which are included layouts
 * with their own bindings (app bar, search field and edit row), and hands them to
 * ListFragmentBinding. It has no expressions of its own, so every pass clears its flags and
 * forwards to the three child bindings. invalidateAll, hasPendingBindings and executeBindings all
 * cover the same three children, so a change in any included layout is seen and applied through
 * this parent.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.lanmenia.app.R;
import com.lanmenia.app.custom.TextViewTranslatable;
import com.lanmenia.ui.ButtonWithBG;
import com.lanmenia.ui.util.EndlessRecyclerView;

import app.databinding2.EditTextRowBinding;

public class MainFormBinding extends ListFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are twelve slots. Slot 0 is the root, 1 and 2 are the containers that host
        // includes, 3 to 5 are the included bindings, and 6 to 11 are views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The includes inside container 1 fill slots 3 and 4 with their layouts' bindings. The
        // layout ids must stay in the same order as the names and the slot numbers.
        sIncludes.setIncludes(1,
                new String[]{"appbar_layout", "appbar_search_layout"}, new int[]{3, 4},
                new int[]{R.layout.appbar_layout,
                        R.layout.appbar_search_layout});
        sIncludes.setIncludes(2,
                new String[]{"row_field_edit"}, new int[]{5},
                new int[]{R.layout.row_field_edit});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.action_btn, 6);
        sViewsWithIds.put(R.id.empty_text, 7);
        sViewsWithIds.put(R.id.recycler_view, 8);
        sViewsWithIds.put(R.id.progress_bar, 9);
        sViewsWithIds.put(R.id.loading_animation, 10);
        sViewsWithIds.put(R.id.filterButton, 11);
    }

    @NonNull
    private final RelativeLayout mboundView0;

    public MainFormBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private MainFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the local field count given to the superclass. Slots 1 and 2 become
        // headerLayout and bodyLayout through the superclass parameter order.
        super(bindingComponent, root, 3
                , (com.lanmenia.app.custom.Button) bindings[6]
                , (ToolbarBinding) bindings[3]
                , (LinearLayout) bindings[1]
                , (LinearLayout) bindings[2]
                , (EditTextRowBinding) bindings[5]
                , (LottieAnimationView) bindings[10]
                , (ProgressBar) bindings[9]
                , (EndlessRecyclerView) bindings[8]
                , (TextViewTranslatable) bindings[7]
                , (ButtonWithBG) bindings[11]
                , (SearchFieldBinding) bindings[4]
        );
        // setContainedBinding links each included binding to this one, so their rebinds are driven
        // by this parent.
        setContainedBinding(this.appbar);
        this.headerLayout.setTag(null);
        this.bodyLayout.setTag(null);
        setContainedBinding(this.rowField);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.rowFieldEdit);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The included bindings are executed here even though this binding sets nothing itself, so
        // a rebind of the parent refreshes all three.
        ViewDataBinding.executeBindingsOn(appbar);
        ViewDataBinding.executeBindingsOn(rowFieldEdit);
        ViewDataBinding.executeBindingsOn(rowField);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appbar.hasPendingBindings()) {
            return true;
        }
        if (rowFieldEdit.hasPendingBindings()) {
            return true;
        }
        if (rowField.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        appbar.invalidateAll();
        rowFieldEdit.invalidateAll();
        rowField.invalidateAll();
        requestRebind();
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
