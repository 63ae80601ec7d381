/*
 * Field-selection request whose constructor sets its type id and name and adds six keys, among
 * them time, location, status and user. reset and setEnabled call FieldsRequest and return this
 * for chaining.
 */
package app.api.worktime;

import app.remote.FieldsRequest;

public class ActivityStoreRequest extends FieldsRequest {
  public ActivityStoreRequest() {
    this.typeId = 2236;
    this.typeName = "Worktime\\Activity__StoreItem";

    this.fields.add("activityAt");
    this.fields.add("description");
    this.fields.add("location");
    this.fields.add("statusId");
    this.fields.add("type");
    this.fields.add("userId");
  }

  /**
   * @return self class
   */
  public ActivityStoreRequest reset() {
    super.clear();
    return this;
  }

  /**
   * @param b activation state
   * @return self class
   */
  @Override
  public ActivityStoreRequest setEnabled(boolean b) {
    super.setEnabled(b);
    return this;
  }
}
