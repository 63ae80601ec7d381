/*
 * Field-selection request whose constructor sets its type id and name and adds six day-summary
 * keys to the inherited fields collection. reset and setEnabled call the FieldsRequest versions
 * and return this, so calls can be chained.
 */
package app.api.worktime;

import app.remote.FieldsRequest;

public class ActivityDaySummaryRequest extends FieldsRequest {
  public ActivityDaySummaryRequest() {
    this.typeId = 2224;
    this.typeName = "Worktime\\Activity__DaySummary";

    this.fields.add("endTime");
    this.fields.add("offlineTimeSec");
    this.fields.add("productive");
    this.fields.add("productiveTimeSec");
    this.fields.add("startTime");
    this.fields.add("unproductiveTimeSec");
  }

  /**
   * @return self class
   */
  public ActivityDaySummaryRequest reset() {
    super.clear();
    return this;
  }

  /**
   * @param b activation state
   * @return self class
   */
  @Override
  public ActivityDaySummaryRequest setEnabled(boolean b) {
    super.setEnabled(b);
    return this;
  }
}
