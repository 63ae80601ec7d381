/*
 * Describes an API item kind with a fixed type code, a name and four field names, plus chaining
 * forms of clear and setEnabled.
 */
package lorvaren;

import app.remote.ApiItem;

public class LorvaRenItem extends ApiItem {
  {
    type = 2036;
    name = "Routes\\Fields__Item";
    fieldNames.add("autocomplete");
    fieldNames.add("id");
    fieldNames.add("name");
    fieldNames.add("settings");
  }

  /**
   * Clears through the base class and returns this, so reset can start a call chain.
   */
  public LorvaRenItem reset() {
    super.clear();
    return this;
  }

  @Override
  public LorvaRenItem setEnabled(boolean enabled) {
    super.setEnabled(enabled);
    return this;
  }
}
