/*
 * Binds a message list card. Eight setters each store one value in the base class and OR a
 * distinct bit (2 up to 256) into dirtyFlags, while invalidateAll() sets 512. executeBindings()
 * snapshots and clears the flags, derives visibilities and the attachment's URL and file name,
 * then updates only the views whose masks match. Four values go into the included avatar binding
 * through its own setters, after which executeBindingsOn flushes that child in the same pass.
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
import com.lanmenia.app.database.message.Attachment;
import app.analytics.TextBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class MessageCardBinding extends MessageItemBinding2 {
    private static final IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    private final RelativeLayout rootLayout;
    private long dirtyFlags;

    public MessageCardBinding(DataBindingComponent bindingComponent, View rootView) {
        // 8 slots: 0 is the root, 1 to 5 are tagged views, 6 is the included avatar layout and 7
        // the card found by id.
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 8, includes, viewsWithIds));
    }

    private MessageCardBinding(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        super(bindingComponent, rootView, 1, (ContactBinding) bindings[6], (RelativeLayout) bindings[2], (ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[4], (CardView) bindings[7], (TextView) bindings[5]);
        this.dirtyFlags = -1L;
        // Registers the avatar as a contained child, so its rebind requests go through this
        // binding.
        setContainedBinding(this.avatarBinding);
        this.itemLayout.setTag((Object) null);
        this.avatarView.setTag((Object) null);
        this.timeView.setTag((Object) null);
        this.bodyView.setTag((Object) null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.titleView.setTag((Object) null);
        setRootTag(rootView);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.avatarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 512 lies above all eight variable bits (2 to 256), so a full invalidate refreshes
            // every view. The avatar is invalidated too because its flags are separate.
            this.dirtyFlags = 512;
        }
        this.avatarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public void setSender(String sender) {
        this.sender = sender;
        synchronized (this) {
            // Bit 4: mask 516 writes sender as the text of titleView.
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.sender);
        super.requestRebind();
    }

    @Override
    public void setMessage(Attachment message) {
        this.message = message;
        synchronized (this) {
            // Bit 64: mask 576 reads the attachment's URL and file name.
            this.dirtyFlags |= 64;
        }
        notifyPropertyChanged(BR.message);
        super.requestRebind();
    }

    @Override
    public void setPlate(String plate) {
        this.plate = plate;
        synchronized (this) {
            // Bit 8: mask 520 passes plate to the avatar as its title.
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setTime(String time) {
        this.time = time;
        synchronized (this) {
            // Bit 32: mask 544 passes time to the avatar as its subtitle.
            this.dirtyFlags |= 32;
        }
        notifyPropertyChanged(BR.time);
        super.requestRebind();
    }

    @Override
    public void setShowAvatar(Boolean showAvatar) {
        this.showAvatar = showAvatar;
        synchronized (this) {
            // Bit 16: mask 528 passes showAvatar to the avatar's active flag.
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setIncoming(Boolean incoming) {
        this.incoming = incoming;
        synchronized (this) {
            // Bit 2: mask 514 sets the visibility of the avatar's root view.
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public void setExpanded(Boolean expanded) {
        this.expanded = expanded;
        synchronized (this) {
            // Bit 128: mask 640 sets the visibility of titleView.
            this.dirtyFlags |= 128;
        }
        notifyPropertyChanged(BR.expanded);
        super.requestRebind();
    }

    @Override
    public void setBody(String body) {
        this.body = body;
        synchronized (this) {
            // Bit 256: mask 768 sets the text of bodyView.
            this.dirtyFlags |= 256;
        }
        notifyPropertyChanged(BR.body);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        String str;
        int i;
        String str2;
        String str3;
        int i2;
        long dirtyFlags2;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean bool = this.incoming;
        String str4 = this.sender;
        String str5 = this.plate;
        Boolean bool2 = this.showAvatar;
        String str6 = this.time;
        Attachment attachment = this.message;
        Boolean bool3 = this.expanded;
        String str7 = this.body;
        // Each mask is the variable's dirty bit combined with the invalidate-all bit (512)
        if ((514 & dirtyFlags2) != 0) {
            // Example: setIncoming(false) leaves 2 in the snapshot, 514 & 2 matches, safeUnbox
            // gives false and i2 becomes 4 (View.INVISIBLE), so the avatar keeps its space but is
            // not drawn. A null Boolean behaves like false.
            boolean incoming = ViewDataBinding.safeUnbox(bool);
            if ((514 & dirtyFlags2) != 0) {
                dirtyFlags2 |= incoming ? 2048 : 1024;
            }
            if (incoming) {
                i2 = 0;
            } else {
                i2 = 4;
            }
        } else {
            i2 = 0;
        }
        // A null attachment yields a null URL and file name, which the 576 block below then passes
        // on to its views.
        if ((576 & dirtyFlags2) == 0 || attachment == null) {
            str2 = null;
            str = null;
        } else {
            str2 = attachment.getUrl();
            str = attachment.getFileName();
        }
        if ((640 & dirtyFlags2) != 0) {
            boolean expanded = ViewDataBinding.safeUnbox(bool3);
            if ((640 & dirtyFlags2) != 0) {
                dirtyFlags2 |= expanded ? 8192 : 4096;
            }
            if (expanded) {
                i = 0;
            } else {
                i = 8;
            }
            // str3 is the body in both branches; only the visibility value i differs.
            str3 = str7;
        } else {
            // This 0 is never used, since titleView's visibility is set only under mask 640.
            i = 0;
            str3 = str7;
        }
        if ((514 & dirtyFlags2) != 0) {
            // Shows or hides the whole included avatar layout through its root view.
            this.avatarBinding.getRoot().setVisibility(i2);
        }
        if ((520 & dirtyFlags2) != 0) {
            this.avatarBinding.setTitle(str5);
        }
        if ((544 & dirtyFlags2) != 0) {
            this.avatarBinding.setSubtitle(str6);
        }
        if ((528 & dirtyFlags2) != 0) {
            this.avatarBinding.setActive(bool2);
        }
        if ((576 & dirtyFlags2) != 0) {
            // The file name goes to itemLayout and to the text of timeView, and the URL goes to
            // TextBindingAdapter.loadImage for avatarView.
            TextBindingAdapter.setVisibleIfMissing(this.itemLayout, str);
            TextBindingAdapter.loadImage(this.avatarView, str2);
            TextViewBindingAdapter.setText(this.timeView, str);
        }
        if ((768 & dirtyFlags2) != 0) {
            TextViewBindingAdapter.setText(this.bodyView, str3);
        }
        if ((dirtyFlags2 & 640) != 0) {
            // titleView takes its visibility from expanded (0 when true, 8 when false) and its
            // text from sender below, under independent masks.
            this.titleView.setVisibility(i);
        }
        if ((516 & dirtyFlags2) != 0) {
            TextViewBindingAdapter.setText(this.titleView, str4);
        }
        // Runs last, so the avatar applies the title, subtitle, active flag and invalidation set
        // above in this same pass.
        executeBindingsOn(this.avatarBinding);
    }

    static {
        includes = new IncludedLayouts(8);
        // Root slot 0 includes one layout, bound at slot 6 as avatarBinding.
        includes.setIncludes(0, new String[]{"avatar_icon"}, new int[]{6}, new int[]{2131558501});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(2131362421, 7);
    }
}
