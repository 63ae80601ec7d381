/*
 * Binds a user card row with three parts: an avatar icon chosen from the last name and the active
 * and favourite flags, a card shown only when selected, and a card coloured from the email. Each
 * setter stores its value, sets one bit in dirtyFlags and requests a rebind. executeBindings
 * copies and clears those bits under a lock, then refreshes only the views whose mask matches. Bit
 * 0x40 stands for a full refresh and is part of every mask.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import app.analytics.TextBindingAdapter;

import com.lanmenia.app.BR;

public class CardPairBinding extends UserInfoBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = null;
    private final CardView mboundView1;
    private final RelativeLayout mboundView0;
    private final CardView mboundView2;

    public CardPairBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    /**
     * bindings holds the root at 0, the avatar at 1 and the two cards at 2 and 3; mboundView1
     * takes slot 2 and mboundView2 takes slot 3.
     */
    private CardPairBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            );
        // Clears the tag that mapBindings used to find each view, and setRootTag then links this
        // binding to root.
        this.avatar.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (CardView) bindings[2];
        this.mboundView1.setTag(null);
        this.mboundView2 = (CardView) bindings[3];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Forces the first bind of every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 matches the 0x47, 0x60 and 0x48 masks, so the next executeBindings
                // refreshes the avatar, the selection card and the colour card.
                dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change has not yet been pushed to the views.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setFirstName(String FirstName) {
        this.firstName = FirstName;
    }
    @Override
    public void setLastName(String LastName) {
        this.lastName = LastName;
        synchronized(this) {
            // Bit 0x1 is only in mask 0x47, so a new last name redraws the avatar icon alone.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.lastName);
        super.requestRebind();
    }
    @Override
    public void setActive(Boolean IsActive) {
        this.isActive = IsActive;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isActive);
        super.requestRebind();
    }
    @Override
    public void setFavorite(Boolean IsFavorite) {
        this.isFavorite = IsFavorite;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isFavorite);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs during this pass marks its
        // bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String lastName = this.lastName;
        java.lang.Boolean isActive = this.isActive;
        java.lang.Boolean isFavorite = this.isFavorite;
        java.lang.String email = this.email;
        java.lang.Boolean isSelected = this.isSelected;
        int selectedVisibility = View.VISIBLE;
        boolean isIsActive = false;
        boolean isIsFavorite = false;
        boolean Boolean = false;

        // Example: after setActive alone, dirtyFlags is 0x2; 0x2 & 0x47 is nonzero while 0x2 &
        // 0x60 and 0x2 & 0x48 are zero, so only setFileIcon runs.
        if ((dirtyFlags & 0x47L) != 0) {
            isIsActive = androidx.databinding.ViewDataBinding.safeUnbox(isActive);
            isIsFavorite = androidx.databinding.ViewDataBinding.safeUnbox(isFavorite);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // safeUnbox turns a null Boolean into false, so an unset isSelected hides the card.
            Boolean = androidx.databinding.ViewDataBinding.safeUnbox(isSelected);
            if((dirtyFlags & 0x60L) != 0) {
                if(Boolean) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if (!Boolean) {
                // When not selected, or null, the first card is hidden; when selected it keeps
                // View.VISIBLE.
                selectedVisibility = View.GONE;
            }
        }

        if ((dirtyFlags & 0x47L) != 0) {
            TextBindingAdapter.setFileIcon(this.avatar, lastName, isIsActive, isIsFavorite);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            this.mboundView1.setVisibility(selectedVisibility);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            TextBindingAdapter.setCardColor(this.mboundView2, email);
        }
    }
    private     long dirtyFlags = 0xffffffffffffffffL;
}
