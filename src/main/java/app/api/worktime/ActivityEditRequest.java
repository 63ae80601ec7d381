/*
 * Field-selection request whose constructor registers its type id, type name and five field keys.
 * reset and setEnabled delegate to FieldsRequest and return this for chaining.
 */
package app.api.worktime;

import app.remote.FieldsRequest;

public class ActivityEditRequest extends FieldsRequest {
  public ActivityEditRequest() {
    this.typeId = 2269;
    this.typeName = "Worktime\\Activity__EditItem";

    this.fields.add("clientId");
    this.fields.add("description");
    this.fields.add("");
    this.fields.add("projectId");
    this.fields.add("statusId");
  }

  /**
   * @return self class
   */
  public ActivityEditRequest reset() {
    super.clear();
    return this;
  }

  /**
   * @param b activation state
   * @return self class
   */
  @Override
  public ActivityEditRequest setEnabled(boolean b) {
    super.setEnabled(b);
    return this;
  }
}
