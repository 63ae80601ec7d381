/*
 * Holds the views of a conversation row, fifteen references in all, together with a Conversation
 * view model. Subclasses pass the views by position to the constructor and store the model through
 * setViewModel. getViewModel returns the last model stored.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import app.conversation.Conversation;

public abstract class ConversationBaseBinding extends AbstractBinding {
    @NonNull
    public final AppCompatImageView actionImage;
    @NonNull
    public final AppCompatImageView avatarImage;
    @NonNull
    public final LinearLayout dateContainer;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView durationText;
    /**
     * This is the binding of an included layout, not a view. ConversationItemBinding registers it
     * as a contained binding and runs its bindings at the end of each pass.
     */
    @NonNull
    public final UserInfoBinding conversationIcon;
    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    public final RelativeLayout footerLayout;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final RelativeLayout headerLayout;
    @NonNull
    public final CardView messageCard;
    @NonNull
    public final AppCompatImageView statusImage;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final LinearLayout timeContainer;
    @NonNull
    public final TextView titleText;
    /**
     * Null until a subclass's setViewModel stores one. ConversationItemBinding reads it at the
     * start of each rebind pass.
     */
    protected Conversation viewModel;

    /**
     * Parameter order (header, avatar, content, card, icon, title and so on) differs from field
     * order. A subclass that passes a view in the wrong position puts it in the wrong field, or
     * fails at its own cast.
     */
    protected ConversationBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout headerLayout, AppCompatImageView avatarImage, RelativeLayout contentLayout, CardView messageCard, UserInfoBinding conversationIcon, TextView titleText, AppCompatImageView statusImage, AppCompatImageView actionImage, RelativeLayout footerLayout, TextView footerText, LinearLayout dateContainer, TextView dateText, LinearLayout timeContainer, TextView timeText, TextView durationText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerLayout = headerLayout;
        this.avatarImage = avatarImage;
        this.contentLayout = contentLayout;
        this.messageCard = messageCard;
        this.conversationIcon = conversationIcon;
        this.titleText = titleText;
        this.statusImage = statusImage;
        this.actionImage = actionImage;
        this.footerLayout = footerLayout;
        this.footerText = footerText;
        this.dateContainer = dateContainer;
        this.dateText = dateText;
        this.timeContainer = timeContainer;
        this.timeText = timeText;
        this.durationText = durationText;
    }

    /**
     * Each implementation decides how a new model reaches the views. This base class only holds
     * the field.
     */
    public abstract void setViewModel(@Nullable Conversation viewModel);
    public Conversation getViewModel() { return viewModel; }
}
