/*
 * getName returns queryTypeName, and fields is the inherited fieldNames set; resetAll calls clear,
 * and setFlag passes its flag to setAll and returns this for chaining.
 */
package app.remote;

import java.util.Set;

public class ApiQuery extends FieldSelection {
    protected int queryTypeId;
    protected String queryTypeName;
    protected final Set<String> fields = fieldNames;

    @Override
    public String getName() {
        return queryTypeName;
    }

    public void resetAll() {
        clear();
    }

    public ApiQuery setFlag(boolean all) {
        setAll(all);
        return this;
    }
}
