/*
 * Binds a message item that carries a location. Seven setters feed an included header binding, an
 * image filled through loadStaticMap, titleView and bodyView, and two of the Booleans drive
 * visibility. Each setter writes its field, ORs a distinct bit into dirtyFlags under the lock and
 * requests a rebind. executeBindings takes and clears the bits, works out visibilities and
 * coordinate strings only when their inputs changed, and writes every view whose mask matches. It
 * always ends by running the header's pending bindings. Bit 512, set by invalidateAll, is part of
 * every mask, so a full refresh rewrites everything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanmenia.app.BR;
import com.lanmenia.app.database.message.Gps;
import app.analytics.TextBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class MessageItemBinding4 extends MessageDetailBinding {
    private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(7);
    private static final SparseIntArray VIEWS_WITH_IDS;
    /**
     * Bits: 2 flagB, 4 from setText, 8 from setImageUrl, 16 flagA, 32 title, 64 message, 256
     * flagC, 512 full refresh.
     */
    private long dirtyFlags;
    private final RelativeLayout rootLayout;

    static {
        // The avatar include sits in the root view in slot 0, and its binding fills slot 4. Slots
        // 5 and 6 are found by id, and slots 1 to 3 by tag.
        INCLUDES.setIncludes(0, new String[]{"avatar_icon"}, new int[]{4}, new int[]{2131558501});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(2131362421, 5);
        VIEWS_WITH_IDS.put(2131361991, 6);
    }

    public MessageItemBinding4(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, INCLUDES, VIEWS_WITH_IDS));
    }

    private MessageItemBinding4(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 1, (ContactBinding) bindings[4], (RelativeLayout) bindings[6], (ImageView) bindings[1], (CardView) bindings[5], (TextView) bindings[2], (TextView) bindings[3]);
        this.dirtyFlags = -1L;
        // Sends the header's rebind requests through this binding so that both bind in one pass.
        setContainedBinding(this.header);
        this.image.setTag(null);
        this.titleView.setTag(null);
        RelativeLayout relativeLayout = (RelativeLayout) bindings[0];
        this.rootLayout = relativeLayout;
        relativeLayout.setTag(null);
        this.bodyView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // app.databinding.MessageDetailBinding
    public void setText(String value) {
        this.mImageUrl = value;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override // app.databinding.MessageDetailBinding
    public void setMessage(Gps gps) {
        this.mMessage = gps;
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        notifyPropertyChanged(BR.message);
        super.requestRebind();
    }

    @Override // app.databinding.MessageDetailBinding
    public void setImageUrl(String value) {
        this.mText = value;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override // app.databinding.MessageDetailBinding
    public void setTitle(String value) {
        this.mTitle = value;
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override // app.databinding.MessageDetailBinding
    public void setFlagA(Boolean value) {
        this.mFlagA = value;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override // app.databinding.MessageDetailBinding
    public void setFlagB(Boolean value) {
        this.mFlagB = value;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.flagB);
        super.requestRebind();
    }

    @Override // app.databinding.MessageDetailBinding
    public void setFlagC(Boolean value) {
        this.mFlagC = value;
        synchronized (this) {
            this.dirtyFlags |= 256;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Boolean flagBValue = this.mFlagB;
        String imageUrlValue = this.mImageUrl;
        String textValue = this.mText;
        Boolean flagAValue = this.mFlagA;
        String titleValue = this.mTitle;
        Gps gps = this.mMessage;
        Boolean flagCValue = this.mFlagC;
        long headerFlags = flags & 514;
        int headerVisibility;
        if (headerFlags != 0) {
            // safeUnbox turns a null flagB into false, so an unset flag hides the header.
            boolean headerShown = ViewDataBinding.safeUnbox(flagBValue);
            if (headerFlags != 0) {
                flags |= headerShown ? 2048L : 1024L;
            }
            // INVISIBLE (4), not GONE, so the hidden header keeps its space, unlike the body
            // below, which collapses with GONE (8).
            if (!headerShown) {
                headerVisibility = 4;
            } else {
                headerVisibility = 0;
            }
        } else {
            // This default is never applied, because the write below uses the same mask 514; it
            // only satisfies definite assignment.
            headerVisibility = 0;
        }
        String lngText;
        String nameText;
        String latText;
        // Mask 576 is message bit 64 plus 512. A null message, or a null coordinate, gives null
        // strings; for example, lat 52.5f becomes "52.5".
        if ((flags & 576) != 0) {
            Float lng;
            Float lat;
            if (gps != null) {
                lng = gps.getLng();
                lat = gps.getLat();
                nameText = gps.getName();
            } else {
                nameText = null;
                lng = null;
                lat = null;
            }
            lngText = lng != null ? lng.toString() : null;
            latText = lat != null ? lat.toString() : null;
        } else {
            latText = null;
            lngText = null;
            nameText = null;
        }
        long bodyFlags = flags & 768;
        int bodyVisibility;
        if (bodyFlags != 0) {
            // A null flagC unboxes to false, so the body stays GONE until flagC is set to true.
            boolean bodyShown = ViewDataBinding.safeUnbox(flagCValue);
            if (bodyFlags != 0) {
                flags |= bodyShown ? 8192L : 4096L;
            }
            bodyVisibility = bodyShown ? 0 : 8;
        } else {
            bodyVisibility = 0;
        }
        if ((flags & 514) != 0) {
            // Visibility is set on the header's root view, because header is a binding and not a
            // view.
            this.header.getRoot().setVisibility(headerVisibility);
        }
        if ((flags & 520) != 0) {
            this.header.setTitle(textValue);
        }
        if ((flags & 544) != 0) {
            this.header.setSubtitle(titleValue);
        }
        if ((flags & 528) != 0) {
            this.header.setActive(flagAValue);
        }
        // The image and titleView share mask 576 because both read the same Gps value.
        if ((flags & 576) != 0) {
            TextBindingAdapter.loadStaticMap(this.image, latText, lngText);
            TextViewBindingAdapter.setText(this.titleView, nameText);
        }
        if ((flags & 768) != 0) {
            this.bodyView.setVisibility(bodyVisibility);
        }
        // bodyView's text comes from mImageUrl and refreshes on bit 4 or a full refresh. Its
        // visibility is handled separately under mask 768.
        if ((flags & 516) != 0) {
            TextViewBindingAdapter.setText(this.bodyView, imageUrlValue);
        }
        // Runs even when no header bit changed, so the values set on the header above, and the
        // header's own changes, bind now.
        ViewDataBinding.executeBindingsOn(this.header);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return this.header.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 512 alone is enough because every mask includes it. The header is
            // invalidated as well because its bindings are tracked separately.
            this.dirtyFlags = 512L;
        }
        this.header.invalidateAll();
        requestRebind();
    }
}
