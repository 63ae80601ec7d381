/*
 * Abstract holder for a user info layout. It keeps the avatar view plus protected fields for
 * names, email and three flags, and declares four abstract setters. email and isSelected have no
 * setter declared here.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

public abstract class UserInfoBinding extends AbstractBinding {

    // views
    public final AppCompatImageView avatar;
    protected String firstName;
    protected Boolean isActive;
    protected String email;
    protected String lastName;
    protected Boolean isFavorite;
    protected Boolean isSelected;

    protected UserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatImageView avatar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
    }

    public abstract void setFirstName(@Nullable String firstName);
    public abstract void setActive(@Nullable Boolean isActive);
    public abstract void setLastName(@Nullable String lastName);
    public abstract void setFavorite(@Nullable Boolean isFavorite);

}
