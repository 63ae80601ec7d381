/*
 * Describes the messaging contact entity: its type code, type name and the seven field names it
 * carries. The methods return `this` so calls can be chained.
 */
package app.messaging;

import app.remote.ApiEntity;

public class MessagingContactItem extends ApiEntity {
public MessagingContactItem() {

        typeCode = 2012;

        typeName = "Messaging\\Contacts__Item";

        fieldNames.add("avatarColor");
        fieldNames.add("avatarIcon");
        fieldNames.add("id");
        fieldNames.add("isOnline");
        fieldNames.add("isOnlineUpdatedAt");
        fieldNames.add("title");
        fieldNames.add("type");
}
/**
 * Runs the base initialization and returns this item for chaining.
 */
public MessagingContactItem applyDefaults() {
        super.initialize();
        return this;
}
@Override
public MessagingContactItem setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        return this;
}
}
