/*
 * Declares which fields of a conversation member to request: eleven field names under type id
 * 1732. setDefaultsEnabled and asSelf return this instance so calls can be chained.
 */
package app.messaging.members;

import app.remote.FieldSelection;

public class MembersItem extends FieldSelection {
	public MembersItem() {
		this.typeId = 1732;
		this.typeName = "Messaging\\Conversations\\Members__Item";
		this.fieldNames.add("avatarColor");
		this.fieldNames.add("avatarIcon");
		this.fieldNames.add("carAccountUserId");
		this.fieldNames.add("carId");
		this.fieldNames.add("id");
		this.fieldNames.add("isOnline");
		this.fieldNames.add("isOnlineUpdatedAt");
		this.fieldNames.add("phone");
		this.fieldNames.add("phoneVerified");
		this.fieldNames.add("title");
		this.fieldNames.add("userId");
	}

	public MembersItem asSelf() {
		// The JSON built by the base class is discarded, and only this instance is returned, typed
		// as MembersItem.
		super.toJson();
		return this;
	}

	@Override
	public MembersItem setDefaultsEnabled(boolean value) {
		super.setDefaultsEnabled(value);
		return this;
	}
}
