/*
 * Holds the views of an attachment row: type icon, thumbnail, name and size. It also holds an
 * AttachmentItem that subclasses store through setAttachmentItem and that callers read back with
 * getAttachmentItem.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.lanmenia.app.chat.attachment.model.AttachmentItem;

public abstract class AttachmentItemBinding extends AbstractBinding {
    @NonNull
    public final ImageView typeIcon;
    @NonNull
    public final AppCompatImageView thumbnailImage;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView sizeText;
    /**
     * Starts null and changes only through subclass code. The getter returns whatever reference
     * was last stored here.
     */
    protected AttachmentItem attachmentItem;

    /**
     * The thumbnail comes before the type icon here, unlike the field order, so subclass calls
     * must pass views in this parameter order.
     */
    protected AttachmentItemBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView thumbnailImage, ImageView typeIcon, TextView nameText, TextView sizeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.thumbnailImage = thumbnailImage;
        this.typeIcon = typeIcon;
        this.nameText = nameText;
        this.sizeText = sizeText;
    }

    public abstract void setAttachmentItem(@Nullable AttachmentItem attachmentItem);
    public AttachmentItem getAttachmentItem() { return attachmentItem; }
}
