/*
 * Concrete EightButtonBinding. mapBindings walks the root and fills a nine-slot array, and the
 * private constructor casts slots 1 to 8 into the eight button fields and slot 0 into the root
 * LinearLayout. It then clears the root tag, tags the root with this binding and requests the
 * first bind. Since no variables are declared, executeBindings only resets mDirtyFlags.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import com.lanmenia.app.R;

public class EightButtonContainerBinding extends EightButtonBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers follow the layout rather than the names. The fifth and sixth buttons take
        // slots 3 and 4 and the third and fourth take 5 and 6, so the constructor passes
        // bindings[5] as thirdButton and bindings[3] as fifthButton.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.firstButton, 1);
        sViewsWithIds.put(R.id.secondButton, 2);
        sViewsWithIds.put(R.id.fifthButton, 3);
        sViewsWithIds.put(R.id.sixthButton, 4);
        sViewsWithIds.put(R.id.thirdButton, 5);
        sViewsWithIds.put(R.id.fourthButton, 6);
        sViewsWithIds.put(R.id.seventhButton, 7);
        sViewsWithIds.put(R.id.eighthButton, 8);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;

    public EightButtonContainerBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Nine slots: the root plus eight buttons.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private EightButtonContainerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.lanmenia.ui.Button) bindings[1]
            , (com.lanmenia.ui.Button) bindings[2]
            , (com.lanmenia.ui.Button) bindings[5]
            , (com.lanmenia.ui.Button) bindings[6]
            , (com.lanmenia.ui.Button) bindings[3]
            , (com.lanmenia.ui.Button) bindings[4]
            , (com.lanmenia.ui.Button) bindings[7]
            , (com.lanmenia.ui.Button) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * The value -1 makes hasPendingBindings return true until the first executeBindings.
     */
    private long mDirtyFlags = -1L;
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // rebind;
        requestRebind();
    }
}
