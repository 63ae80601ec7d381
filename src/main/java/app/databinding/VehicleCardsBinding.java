/*
 * Binds a card layout of image views to three nullable strings and refreshes only the images whose
 * string changed. Each setter stores its value, sets its own dirty bit, notifies observers and
 * requests a rebind, and setVariable routes the three BR ids to those setters. executeBindings
 * takes and clears the flags under the lock. It then tests each image group against a mask that
 * includes the invalidate-all bit and passes the current strings to
 * TextBindingAdapter.setIconFromName.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.analytics.TextBindingAdapter;

import com.lanmenia.app.BR;

public class VehicleCardsBinding extends VehicleCardsBindingBase {

    @Nullable
    private static final IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 5 to 10 come from these ids. Slots 1 to 4 are the image views whose tags the
        // constructor clears, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362896, 5);
        sViewsWithIds.put(2131362587, 6);
        sViewsWithIds.put(2131362321, 7);
        sViewsWithIds.put(2131362858, 8);
        sViewsWithIds.put(2131363024, 9);
        sViewsWithIds.put(2131362560, 10);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public VehicleCardsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private VehicleCardsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[9]
            );
        // Tags on the four image views and the root are cleared once their references are held.
        this.detailsFirstImage.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.detailsSecondImage.setTag(null);
        this.detailsThirdImage.setTag(null);
        this.detailsTrailerImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is flag 3, which is present in all three masks: 0x8 & 0x9, 0x8 & 0xa and 0x8
                // & 0xc are each 0x8. A full invalidate therefore refreshes every image even if no
                // setter was called.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // These ids must match the ids passed to notifyPropertyChanged in the setters.
            // A non-String value throws ClassCastException, and an unknown id returns false.
            if (BR.firstText == variableId) {
                setImageUrl((String) variable);
            }
            else if (BR.secondText == variableId) {
                setSecondImageUrl((String) variable);
            }
            else if (BR.thirdText == variableId) {
                setThirdImageUrl((String) variable);
            }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImageUrl(@Nullable String FirstText) {
        this.mFirstText = FirstText;
        synchronized(this) {
            // OR keeps bits from other setters. Setting first and second text before a pass gives
            // 0x3, and both groups update in one pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.firstText);
        // The bit is set before the rebind request, so the scheduled pass sees it.
        super.requestRebind();
    }
    @Override
    public void setSecondImageUrl(@Nullable String SecondText) {
        this.mSecondText = SecondText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.secondText);
        super.requestRebind();
    }
    @Override
    public void setThirdImageUrl(@Nullable String ThirdText) {
        this.mThirdText = ThirdText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.thirdText);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen together under the lock. A setter that runs during the pass
        // sets its bit again and schedules another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String firstText = mFirstText;
        java.lang.String secondText = mSecondText;
        java.lang.String thirdText = mThirdText;

        // Mask 0x9 is firstText or invalidate-all. A pass after only setSecondImageUrl has 0x2,
        // which fails this test and the last one and passes only 0xa.
        if ((dirtyFlags & 0x9L) != 0) {
            TextBindingAdapter.setIconFromName(this.detailsFirstImage, firstText);
            TextBindingAdapter.setIconFromName(this.detailsThirdImage, firstText);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            TextBindingAdapter.setIconFromName(this.detailsSecondImage, secondText);
        }
        // Mask 0xc is thirdText or invalidate-all.
        if ((dirtyFlags & 0xcL) != 0) {
            TextBindingAdapter.setIconFromName(this.detailsTrailerImage, thirdText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): firstText
        flag 1 (0x2L): secondText
        flag 2 (0x4L): thirdText
        flag 3 (0x8L): null
    flag mapping end*/
}
