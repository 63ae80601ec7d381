/*
 * Builds a selection of message-item fields to request. The constructor registers every known
 * field name in allFields, and the include and set methods add or remove names in selectedFields.
 * Each mutator returns this, so calls chain, e.g. new
 * MessageItemFields().includeText().includeSender(). Only createdAt, sender and text have their
 * own setters; the other registered names are reachable only through setAll.
 */
package messaging;

import app.remote.FieldSelection;

public class MessageItemFields
extends	FieldSelection
{

	public MessageItemFields() {
		this.typeId = 1731;
		this.typeName = "Messaging\\Messages__Item";
		this.allFields.add("attachments");
		this.allFields.add("createdAt");
		this.allFields.add("gps");
		this.allFields.add("id");
		this.allFields.add("isDeleted");
		this.allFields.add("sender");
		this.allFields.add("senderCarDriver");
		this.allFields.add("senderDriverCar");
		this.allFields.add("sentPosition");
		this.allFields.add("status");
		this.allFields.add("statusCurrentMember");
		this.allFields.add("text");
	}

	/**
	 * Delegates to the inherited clear and returns this, so a selection can be emptied and rebuilt
	 * in the same chain.
	 */
	public MessageItemFields reset() {
		super.clear();
		return this;
	}

	/**
	 * Overridden only to narrow the return type, keeping a chain typed as MessageItemFields after
	 * setAll.
	 */
	@Override
	public MessageItemFields setAll(boolean select) {
		super.setAll(select);
		return this;
	}

	//<editor-fold defaultstate="collapsed" desc="field:createdAt">
	public MessageItemFields includeCreatedAt() {
		return this.setCreatedAt(true);
	}
	
	/**
	 * Passing false removes the name, so a field chosen by setAll(true) can be dropped again; the
	 * string must match the one added in the constructor.
	 */
	public MessageItemFields setCreatedAt(boolean select) {
		if(select) {
			this.selectedFields.add("createdAt");
		} else {
			this.selectedFields.remove("createdAt");
		}
		return this;
	}
	//</editor-fold>

	//<editor-fold defaultstate="collapsed" desc="field:sender">
	public MessageItemFields includeSender() {
		return this.setSender(true);
	}
	
	public MessageItemFields setSender(boolean select) {
		if(select) {
			this.selectedFields.add("sender");
		} else {
			this.selectedFields.remove("sender");
		}
		return this;
	}
	//</editor-fold>

	//<editor-fold defaultstate="collapsed" desc="field:text">
	public MessageItemFields includeText() {
		return this.setText(true);
	}
	
	public MessageItemFields setText(boolean select) {
		if(select) {
			this.selectedFields.add("text");
		} else {
			this.selectedFields.remove("text");
		}
		return this;
	}
	//</editor-fold>
}
