/*
 * Field-selection request for activity records. The constructor sets the type id and name, then
 * adds keys covering client, project, user, status, start and end times and locations, duration,
 * and pending, automatic, offline and editability flags. reset and setEnabled delegate to
 * FieldsRequest and return this, so a caller can chain them in one expression.
 */
package app.api.worktime;

import app.remote.FieldsRequest;

public class ActivityItem extends FieldsRequest {

    public ActivityItem() {
        this.typeId = 2187;
        this.typeName = "Worktime\\Activity__Item";
        this.fields.add("");
        this.fields.add("");
        this.fields.add("clientId");
        this.fields.add("clientName");
        this.fields.add("createdAt");
        this.fields.add("description");
        this.fields.add("durationSec");
        this.fields.add("endAt");
        this.fields.add("endLocation");
        this.fields.add("endLocationAddress");
        this.fields.add("");
        this.fields.add("isAutomatic");
        this.fields.add("isEditableByEmployee");
        this.fields.add("isEditableByManager");
        this.fields.add("isOfflineTime");
        this.fields.add("isPending");
        this.fields.add("name");
        this.fields.add("productive");
        this.fields.add("projectId");
        this.fields.add("projectName");
        this.fields.add("startAt");
        this.fields.add("startLocation");
        this.fields.add("startLocationAddress");
        this.fields.add("statusId");
        this.fields.add("user");
        this.fields.add("userId");
    }

    // METHODS
    public ActivityItem reset() {
        super.clear();
        return this;
    }

    /**
     * Narrows the inherited return type to ActivityItem, so a chained call after setEnabled keeps
     * access to this class's methods.
     */
    @Override
    public ActivityItem setEnabled(boolean z) {
        super.setEnabled(z);
        return this;
    }
}
