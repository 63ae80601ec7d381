/*
 * Describes an API value kind with a fixed type code, a name and three field names, with chaining
 * clear and setEnabled.
 */
package lorvaren;

import app.remote.ApiItem;

public class LorvaRenValue extends ApiItem {
  {
    type = 2037;
    name = "Routes\\Fields__Value";
    fieldNames.add("field_name");
    fieldNames.add("route_id");
    fieldNames.add("value");
  }

  public LorvaRenValue reset() {
    super.clear();
    return this;
  }

  @Override
  public LorvaRenValue setEnabled(boolean enabled) {
    super.setEnabled(enabled);
    return this;
  }
}
