/*
 * Binds a RelativeLayout root that includes a header layout and holds a FragmentContainerView, and
 * keeps the included header binding in step with this one. In the static setup, the
 * IncludedLayouts entry fills slot 1 with the included appbar layout and the ID table puts the
 * container in slot 2. executeBindings, hasPendingBindings and invalidateAll each also act on
 * appBar, the included binding stored by the superclass. Running or invalidating this binding
 * therefore also reaches the header.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public class ContainerAppBarBinding extends FragmentContainerBinding2 {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    private long dirtyFlags;
    private final RelativeLayout root;

    static {
        // Three slots: 0 is the root, 1 is the included header and 2 is the fragment container.
        ViewDataBinding.IncludedLayouts local = new ViewDataBinding.IncludedLayouts(3);
        // Index 0 names the root, the parent view the layout is included into; the include fills
        // slot 1.
        local.setIncludes(0, new String[]{"appbar_layout_no_binding"},
                new int[]{1},
                new int[]{2131558493});
        includes = local;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(2131362596, 2);
    }

    public ContainerAppBarBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view,
                ViewDataBinding.mapBindings(bindingComponent, view, 3, includes, viewsWithIds));
    }

    private ContainerAppBarBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 1
                , (HeaderBinding) bindings[1], (FragmentContainerView) bindings[2]);
        // All bits set, so the binding counts as pending until invalidateAll() resets the flags.
        this.dirtyFlags = -1;
        // appBar is the superclass field that the super call has just set. Registering it as a
        // contained binding ties it to this binding.
        this.setContainedBinding(appBar);

        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // The header's bindings run right after this binding has cleared its own flags.
        ViewDataBinding.executeBindingsOn(appBar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // A header with pending work makes this binding pending too, even when its own flags are
        // zero.
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        // The header is invalidated before this binding asks for its own rebind.
        this.appBar.invalidateAll();
        this.requestRebind();
    }
}
