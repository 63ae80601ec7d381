/*
 * Abstract base for a message summary layout, holding typed references to an included contact
 * binding and to date, sender and body texts, plus four variables. Subclasses implement each
 * setter. Each getter only returns the protected field, so a value shows up in a getter only after
 * a subclass setter has stored it, and is null before that.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;


import com.lanmenia.app.database.message.Message;

public abstract class MessageSummaryBaseBinding extends AbstractBinding {

	/**
	 * The field named toolbar holds an ContactBinding include.
	 */
	public final ContactBinding toolbar;
	public final android.widget.TextView dateText;
	public final android.widget.TextView senderText;
	public final android.widget.TextView bodyText;
	/**
	 * Protected so that subclass setters can store the value and subclass binding code can read
	 * it.
	 */
	protected Message mMessage;

	protected Boolean mRead;

	protected Boolean mFlagged;

	protected Boolean mStarred;

	protected MessageSummaryBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ContactBinding toolbar, TextView dateText, TextView senderText, TextView bodyText) {
		super(_bindingComponent, _root, _localFieldCount);
		this.toolbar = toolbar;
		this.dateText = dateText;
		this.senderText = senderText;
		this.bodyText = bodyText;
	}

	public abstract void setMessage(Message Message);
	public Message getMessage() { return mMessage; }

	public abstract void setRead(Boolean Read);
	public Boolean getRead() { return mRead; }

	public abstract void setFlagged(Boolean Flagged);
	public Boolean getFlagged() { return mFlagged; }

	public abstract void setStarred(Boolean Starred);
	public Boolean getStarred() { return mStarred; }
}
