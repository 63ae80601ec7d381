/*
 * Binds a conversation row to a Conversation view model, filling the title, image, status icon,
 * footer, date and time views and the included conversation icon layout. A 64-bit dirty mask, read
 * and written under the instance lock, records what changed. setViewModel raises bit 2 and
 * invalidateAll raises bit 4, and each of them schedules a rebind. executeBindings takes and
 * clears the mask and reads the model once if either bit is set. It then pushes each value to its
 * view and finally runs the included icon binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.conversation.Conversation;
import app.analytics.TextBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ConversationItemBinding extends ConversationBaseBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    private final AppCompatImageView avatarImage2;

    static {
        // The array has sixteen slots. Slot 1 holds the content layout, which includes
        // "conversation_icon", and that layout's binding lands in slot 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1, new String[]{"conversation_icon"}, new int[]{8}, new int[]{2131558545});
        // Seven views found by id fill slots 9 through 15. The other slots, 0 to 7, are the views
        // whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362124, 9);
        sViewsWithIds.put(2131362410, 10);
        sViewsWithIds.put(2131363004, 11);
        sViewsWithIds.put(2131363027, 12);
        sViewsWithIds.put(2131362304, 13);
        sViewsWithIds.put(2131362589, 14);
        sViewsWithIds.put(2131363121, 15);
    }

    public ConversationItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private ConversationItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, becomes footerLayout and slot 1 becomes contentLayout. Slot 2 is not
        // passed up and is kept below as avatarImage2, separate from the parent's avatarImage,
        // which comes from slot 13.
        super(bindingComponent, root, 1, (RelativeLayout) bindings[9], (AppCompatImageView) bindings[13], (RelativeLayout) bindings[1], (CardView) bindings[10], (UserInfoBinding) bindings[8], (TextView) bindings[6], (AppCompatImageView) bindings[7], (AppCompatImageView) bindings[14], (RelativeLayout) bindings[0], (TextView) bindings[4], (LinearLayout) bindings[11], (TextView) bindings[5], (LinearLayout) bindings[12], (TextView) bindings[3], (TextView) bindings[15]);
        // Overwritten with 4 by invalidateAll() at the end of the constructor.
        this.mDirtyFlags = -1;
        this.contentLayout.setTag(null);
        setContainedBinding(this.conversationIcon);
        this.titleText.setTag(null);
        this.avatarImage2 = (AppCompatImageView) bindings[2];
        this.avatarImage2.setTag(null);
        this.statusImage.setTag(null);
        this.footerLayout.setTag(null);
        this.footerText.setTag(null);
        this.dateText.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 only. executeBindings() masks with 6, so this alone forces a pass that reads the view model.
            this.mDirtyFlags = 4;
        }
        // Invalidates the included icon binding as well, so a full rebind also reaches the icon's
        // views.
        this.conversationIcon.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // A dirty icon binding counts as pending even when this binding's own mask is 0.
        if (this.conversationIcon.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable Conversation viewModel) {
        // Stored before the bit is raised, so a executeBindings() that later sees bit 2 under the lock also sees
        // this model.
        this.viewModel = viewModel;
        synchronized (this) {
            // Uses OR rather than assignment, so a pending bit 4 from invalidateAll() survives
            // alongside bit 2.
            this.mDirtyFlags |= 2;
        }
        // Notifies observers of this binding that the model property changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(7);
        // Views change only when executeBindings runs, not in this call.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Read outside the lock after the flags are cleared. A setViewModel that lands in between
        // raises bit 2 again, which gives one more pass with the same model.
        Conversation viewModel = this.viewModel;
        // bit 2: view model changed, bit 4: full rebind
        long viewModelFlags = dirtyFlags & 6;
        // Locals start null, so when no bit is set or the model is null, the block below is either
        // skipped or writes nulls.
        Boolean isWorkspace = null;
        Boolean isGroup = null;
        String groupImageUrl = null;
        String iconType = null;
        String iconColor = null;
        String lastMsgSenderTitle = null;
        Integer unreadTotal = null;
        String status = null;
        String lastMsgCreatedAt = null;
        String conversationTitle = null;
        if (viewModelFlags != 0 && viewModel != null) {
            // Every getter runs when either bit is set, because bit 2 does not say which field
            // changed.
            isWorkspace = viewModel.isWorkspace();
            isGroup = viewModel.isGroup();
            groupImageUrl = viewModel.getGroupImageUrl();
            iconType = viewModel.getIconType();
            iconColor = viewModel.getIconColor();
            lastMsgSenderTitle = viewModel.getLastMsgSenderTitle();
            unreadTotal = viewModel.getUnreadTotal();
            status = viewModel.getStatus();
            lastMsgCreatedAt = viewModel.getLastMsgCreatedAt();
            conversationTitle = viewModel.getConversationTitle();
        }
        // For example, invalidateAll() then setViewModel gives 4 | 2 = 6, and 6 & 6 = 6, so this block runs;
        // flags of 0 skip it. With a null model but a set bit, every setter and adapter below
        // receives null.
        if (viewModelFlags != 0) {
            this.conversationIcon.setLastName(iconType);
            this.conversationIcon.setFirstName(iconColor);
            this.conversationIcon.setActive(isGroup);
            this.conversationIcon.setFavorite(isWorkspace);
            TextBindingAdapter.setTextStyle(this.titleText, unreadTotal);
            TextBindingAdapter.loadImage(this.avatarImage2, groupImageUrl);
            TextBindingAdapter.setIconFromCode(this.statusImage, status);
            TextViewBindingAdapter.setText(this.footerText, lastMsgSenderTitle);
            TextBindingAdapter.setDateText(this.dateText, lastMsgCreatedAt);
            TextViewBindingAdapter.setText(this.timeText, conversationTitle);
        }
        // Runs after the icon's four setters, so the included binding applies the new values in
        // this same pass.
        ViewDataBinding.executeBindingsOn(this.conversationIcon);
    }
}
