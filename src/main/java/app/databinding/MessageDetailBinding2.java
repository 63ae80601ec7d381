/*
 * Binds a message row made of an included avatar layout, a time text and a view found by id,
 * driven by three variables (name, read flag and message) held in the parent class. Each setter
 * stores its value, sets its own dirty bit under the lock, notifies listeners and asks for a
 * rebind. executeBindings later takes the mask and applies only the updates whose bits are set.
 * The avatar include is invalidated and executed along with this binding, so both settle in one
 * pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import com.lanmenia.app.BR;
import com.lanmenia.app.database.message.Message;
import com.lanmenia.app.database.message.Sender;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class MessageDetailBinding2 extends MessageHeaderBinding {
	private static final IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;

	static {
		// Four slots: root 0, timeText 1, the avatar_icon include at slot 2 under the root, and
		// the mapped id at slot 3.
		sIncludes = new IncludedLayouts(4);
		sIncludes.setIncludes(0, new String[]{"avatar_icon"}, new int[]{2}, new int[]{2131558501});
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(2131363000, 3);
	}

	private final RelativeLayout mRoot;

	// dirty bits: 0x2 name, 0x4 read, 0x8 message, 0x10 everything
	private long mDirtyFlags = -1L;

	public MessageDetailBinding2(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
	}

	private MessageDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Slot 2 is the avatar include, slot 3 the mapped view and slot 1 the time text, passed in
		// the parent's parameter order.
		super(bindingComponent, root, 1,
				(ContactBinding) bindings[2],
				(com.lanmenia.app.custom.TextViewTranslatable) bindings[3],
				(android.widget.TextView) bindings[1]);
		// Makes the avatar binding route its rebind requests through this binding.
		setContainedBinding(this.avatarIcon);
		this.mRoot = (RelativeLayout) bindings[0];
		this.mRoot.setTag(null);
		this.timeText.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// The constructor's call replaces the initial -1 with this single full-refresh bit, so
			// afterwards only defined bits are present.
			mDirtyFlags = 0x10L;
		}
		avatarIcon.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		if (avatarIcon.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		String nameValue = this.name;
		String senderAvatarColor = null;
		Boolean readValue = this.read;
		int messageVISIBLEReadVISIBLEGONE = 0;
		Message messageValue = this.message;
		String senderAvatarIcon = null;
		Sender messageSender = null;
		Boolean senderIsOnline = null;

		// Mask 0x14 covers the read bit and the full invalidate. A null read unboxes to false,
		// which hides timeText.
		if ((dirtyFlags & 0x14L) != 0) {
			boolean readJavaLangObjectNull6 = false;


			readJavaLangObjectNull6 = androidx.databinding.ViewDataBinding.safeUnbox(readValue);
			if ((dirtyFlags & 0x14L) != 0) {
				if (readJavaLangObjectNull6) {
					dirtyFlags |= 0x40L;
				} else {
					dirtyFlags |= 0x20L;
				}
			}


			// read Read ? View.VISIBLE : View.GONE
			messageVISIBLEReadVISIBLEGONE = (readJavaLangObjectNull6) ? View.VISIBLE : View.GONE;
		}
		// Mask 0x18 covers the message bit and the full refresh. With a null message or a null
		// sender, the three avatar values stay null and are still passed on below.
		if ((dirtyFlags & 0x18L) != 0) {


			if (messageValue != null) {
				// read message.sender
				messageSender = messageValue.getSender();
			}


			if (messageSender != null) {
				// read message.sender.avatarColor
				senderAvatarColor = messageSender.getAvatarColor();
				// read message.sender.avatarIcon
				senderAvatarIcon = messageSender.getAvatarIcon();
				// read message.sender.is_online
				senderIsOnline = messageSender.isOnline();
			}
		}
		if ((dirtyFlags & 0x18L) != 0) {

			this.avatarIcon.setSubtitle(senderAvatarIcon);
			this.avatarIcon.setTitle(senderAvatarColor);
			// senderIsOnline is passed as a Boolean, so null reaches setActive when there is no
			// sender.
			this.avatarIcon.setActive(senderIsOnline);
		}
		if ((dirtyFlags & 0x14L) != 0) {

			this.timeText.setVisibility(messageVISIBLEReadVISIBLEGONE);
		}
		// Mask 0x12 is the name bit or the full refresh. Example: setName then setRead gives 0x2 |
		// 0x4 = 0x6, so this block runs (0x6 & 0x12 = 0x2) and the visibility block runs (0x6 &
		// 0x14 = 0x4), but the avatar block does not (0x6 & 0x18 = 0).
		if ((dirtyFlags & 0x12L) != 0) {

			TextViewBindingAdapter.setText(this.timeText, nameValue);
		}
		// Runs the avatar include's own pending bindings after the setters above have marked it.
		androidx.databinding.ViewDataBinding.executeBindingsOn(avatarIcon);
	}

	@Override
	public void setName(String Name) {
		this.name = Name;
		// Bits are OR-ed in, so several setter calls before a rebind merge into one binding pass.
		synchronized (this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(6);
		super.requestRebind();
	}

	@Override
	public void setMessage(Message Message) {
		this.message = Message;
		synchronized (this) {
			mDirtyFlags |= 0x8L;
		}
		notifyPropertyChanged(BR.message);
		super.requestRebind();
	}

	@Override
	public void setRead(Boolean Read) {
		this.read = Read;
		synchronized (this) {
			mDirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(40);
		super.requestRebind();
	}

}
