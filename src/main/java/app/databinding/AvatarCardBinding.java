/*
 * Binds a card layout, with an included avatar icon binding and two text views, to four string
 * properties. Each setter stores its value, sets one bit in dirtyFlags under the object's lock and
 * requests a rebind. executeBindings takes a copy of the bits, clears them and pushes only the
 * values whose bits are set. Bit 0x20 from invalidateAll stands for everything. Text goes to
 * nameText and subtitleText, while firstLine and fourthLine are forwarded to the included search
 * binding, whose own pending work runs at the end of each pass and is counted by
 * hasPendingBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import com.lanmenia.ui.Button;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanmenia.app.BR;

public class AvatarCardBinding extends BaseDetailBinding {

    /**
     * Nine binding slots, with one included layout hosted in slot 1.
     */
    private static final IncludedLayouts includes2 = new IncludedLayouts(9);
    private static final SparseIntArray viewIdMap2;
    static {
        // The include sits inside slot 1, the rootLayout, and is stored in slot 4 as the avatar
        // icon binding.
        includes2.setIncludes(1, new String[] {"avatar_icon"}, new int[] {4}, new int[] {2131558501});
        // Maps ids of views without a binding expression to slots 5 to 8, which the private
        // constructor casts to the parent's image, layout, text and button fields.
        viewIdMap2 = new SparseIntArray();
        viewIdMap2.put(2131362086, 5);
        viewIdMap2.put(2131363010, 6);
        viewIdMap2.put(2131363101, 7);
        viewIdMap2.put(2131362791, 8);
    }
    // views
    private final CardView cardView;

    /**
     * mapBindings walks root once and fills a nine-slot array, which the private constructor
     * unpacks by slot index.
     */
    public AvatarCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes2, viewIdMap2));
    }
    private AvatarCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count handed to the parent. Slots 1 to 4 are views or the
        // include known to this layout, and 5 to 8 come from viewIdMap2.
        super(bindingComponent, root, 1
            , (AppCompatImageView) bindings[5]
            , (RelativeLayout) bindings[1]
            , (TextView) bindings[2]
            , (ContactBinding) bindings[4]
            , (Button) bindings[8]
            , (TextView) bindings[3]
            , (ConstraintLayout) bindings[6]
            , (TextView) bindings[7]
        );
        this.rootLayout.setTag(null);
        this.subtitleText.setTag(null);
        // Registers the included binding as a child so it follows this binding.
        setContainedBinding(this.search);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // Marks every target for the first full bind.
        invalidateAll();
    }

    @Override
    public void setFirstLine(@Nullable String firstLine) {
        // The first line is stored in firstLine and reaches the avatar icon binding as its
        // subtitle.
        this.firstLine = firstLine;
        // The bit is set under the lock that executeBindings uses to read and clear dirtyFlags, so
        // a bit set while a pass runs is kept for the next pass.
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setSecondLine(@Nullable String secondLine) {
        // Stored as secondLine but shown in nameText.
        this.secondLine = secondLine;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.secondLine);
        super.requestRebind();
    }
    @Override
    public void setThirdLine(@Nullable String thirdLine) {
        // Stored as thirdLine but shown in subtitleText.
        this.thirdLine = thirdLine;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setFourthLine(@Nullable String fourthLine) {
        // Stored as fourthLine and passed to the avatar icon binding as its caption.
        this.fourthLine = fourthLine;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.fourthLine);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copying and then zeroing dirtyFlags under the lock gives this pass a fixed copy; setters
        // that run meanwhile set bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String secondLine = this.secondLine;
        java.lang.String firstLine = this.firstLine;
        java.lang.String fourthLine = this.fourthLine;
        java.lang.String thirdLine = this.thirdLine;

        // Each mask pairs a property bit with 0x20, so a full invalidate rewrites every target.
        // Example: after only setThirdLine the copy is 0x10; 0x10 & 0x30 is nonzero, so
        // subtitleText updates, while 0x10 & 0x22 is zero, so nameText is left alone.
        if ((dirtyFlags & 0x22L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, secondLine);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, thirdLine);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            this.search.setSubtitle(firstLine);
        }
        // setActive(TRUE) runs only on a full invalidate, because no setter sets 0x20.
        if ((dirtyFlags & 0x20L) != 0) {
            this.search.setActive(Boolean.TRUE);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.search.setCaption(fourthLine);
        }
        // batch executePendingBindings
        ViewDataBinding.executeBindingsOn(this.search);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts too, since executeBindings drives it.
        if (search.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: any setter bits are replaced by 0x20, which every check in
                // executeBindings includes.
                dirtyFlags = 0x20L;
        }
        // The include is invalidated as well, so its own views are rebound on the next pass.
        search.invalidateAll();
        requestRebind();
    }

    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
