/*
 * Abstract holder for the avatar row views and the four values bound into them. Subclasses build
 * it from mapBindings output and implement each setter so that it also marks a dirty bit. The
 * getters only return the last value stored.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;


public abstract class AvatarTextBinding extends AbstractBinding {
    public final RelativeLayout container;
    public final ContactBinding contact;
    public final RelativeLayout contentLayout;
    protected String address;
    protected Boolean flag;
    protected String name;
    protected String subtitle;
    public final TextView titleView;

    /**
     * The argument order differs from the field order, so a subclass must pass container, contact,
     * contentLayout and titleView in exactly this sequence.
     */
    protected AvatarTextBinding(Object obj, View view, int i, RelativeLayout container, ContactBinding contact, RelativeLayout contentLayout, TextView titleView) {
        super(obj, view, i);
        this.container = container;
        this.contact = contact;
        this.contentLayout = contentLayout;
        this.titleView = titleView;
    }

    public abstract void setAddress(String address);
    public String getAddress() { return address; }

    public abstract void setFlag(Boolean flag);
    public Boolean getFlag() { return flag; }

    public abstract void setName(String name);
    public String getName() { return name; }

    public abstract void setSubtitle(String subtitle);
    public String getSubtitle() { return subtitle; }
}
