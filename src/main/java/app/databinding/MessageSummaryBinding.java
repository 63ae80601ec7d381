/*
 * Abstract base for another message summary layout, with a root relative layout, an avatar image,
 * a card, title and time texts, and five variables whose setters subclasses implement. The message
 * variable holds a Gps value, so callers pass that type to setMessage. Each getter returns the
 * last value a subclass setter stored, or null before any.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;

import com.lanmenia.app.database.message.Gps;

public abstract class MessageSummaryBinding extends AbstractBinding {

	public final android.widget.RelativeLayout root;
	public final android.widget.ImageView avatar;
	public final CardView card;
	public final android.widget.TextView titleView;
	public final android.widget.TextView timeView;
	protected String mSubtitle;

	protected Boolean mRead;

	protected Boolean mFlagged;

	protected String mBody;

	protected Gps mMessage;

	protected MessageSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout root, ImageView avatar, CardView card, android.widget.TextView titleView, android.widget.TextView timeView) {
		super(_bindingComponent, _root, _localFieldCount);
		this.root = root;
		this.avatar = avatar;
		this.card = card;
		this.titleView = titleView;
		this.timeView = timeView;
	}

	public abstract void setSubtitle(String Subtitle);
	public String getSubtitle() { return mSubtitle; }

	public abstract void setMessage(Gps Message);
	public Gps getMessage() { return mMessage; }

	public abstract void setRead(Boolean Read);
	public Boolean getRead() { return mRead; }

	public abstract void setFlagged(Boolean Flagged);
	public Boolean getFlagged() { return mFlagged; }

	public abstract void setBody(String Body);
	public String getBody() { return mBody; }
}
