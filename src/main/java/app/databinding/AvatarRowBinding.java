/*
 * Binds a row layout to four values and routes name, subtitle and flag into an included contact
 * binding, while address goes to titleView. Each setter stores its value, ORs its own bit into
 * dirtyFlags under the object lock and requests a rebind. executeBindings then takes and clears
 * those bits and pushes only the values that changed. invalidateAll sets bit 32, which every mask
 * in executeBindings contains, so it pushes all four values and also runs the contact binding's
 * own pending work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanmenia.app.BR;


public class AvatarRowBinding extends AvatarTextBinding {
    private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(4);
    /**
     * Null because this row has no views found by id: mapBindings finds every view, and the
     * include, through binding tags.
     */
    private static final SparseIntArray VIEWS_WITH_IDS = null;
    /**
     * Bits: 2 name, 4 subtitle, 8 address, 16 flag, 32 full refresh. Always read and written under
     * this object's lock.
     */
    private long dirtyFlags;

    static {
        INCLUDES.setIncludes(1, new String[]{"avatar_icon"}, new int[]{3}, new int[]{2131558501});
    }

    public AvatarRowBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, INCLUDES, VIEWS_WITH_IDS));
    }

    private AvatarRowBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 1, (RelativeLayout) bindings[1], (ContactBinding) bindings[3], (RelativeLayout) bindings[0], (TextView) bindings[2]);
        // -1 marks every bit dirty only until invalidateAll below replaces it with 32.
        this.dirtyFlags = -1L;
        this.container.setTag(null);
        // Makes the contact binding send its rebind requests through this binding, so both bind in
        // the same pass.
        setContainedBinding(this.contact);
        this.contentLayout.setTag(null);
        this.titleView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // app.databinding.AvatarTextBinding
    public void setName(String name) {
        this.name = name;
        // The lock stops this OR from racing with the take-and-clear in executeBindings, where a
        // bit set at the wrong moment could be lost.
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.name);
        super.requestRebind();
    }

    @Override // app.databinding.AvatarTextBinding
    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override // app.databinding.AvatarTextBinding
    public void setFlag(Boolean flag) {
        this.flag = flag;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(BR.active);
        super.requestRebind();
    }

    @Override // app.databinding.AvatarTextBinding
    public void setAddress(String address) {
        this.address = address;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(BR.address);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            // Reading and zeroing in one locked step means a setter that runs during binding sets
            // a fresh bit and schedules another pass instead of being wiped out.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String nameValue = this.name;
        String subtitleValue = this.subtitle;
        String addressValue = this.address;
        Boolean flagValue = this.flag;
        // Each mask is one value's bit plus 32. For example, after only setAddress the flags are
        // 8, so 8&40 is nonzero while 8&34, 8&36 and 8&48 are zero, and only titleView is written.
        long nameFlags = flags & 34;
        long addressFlags = flags & 40;
        long flagFlags = flags & 48;
        if ((flags & 36) != 0) {
            this.contact.setSubtitle(subtitleValue);
        }
        if (nameFlags != 0) {
            this.contact.setTitle(nameValue);
        }
        if (flagFlags != 0) {
            this.contact.setActive(flagValue);
        }
        if (addressFlags != 0) {
            TextViewBindingAdapter.setText(this.titleView, addressValue);
        }
        // Runs on every pass so the contact binding applies the values just set on it, plus its
        // own changes, in this same pass.
        ViewDataBinding.executeBindingsOn(this.contact);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return this.contact.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 32 on its own already selects every update.
            this.dirtyFlags = 32L;
        }
        this.contact.invalidateAll();
        requestRebind();
    }
}
