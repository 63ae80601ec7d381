/*
 * getName returns its own name field, and fields is the inherited fieldNames set; configure calls
 * clear, and setIncludeAll calls setAll and returns this.
 */
package app.remote;

import java.util.Set;

public class ApiFieldsRequest extends FieldSelection {
    protected int type;
    protected String name;
    protected final Set<String> fields = fieldNames;

    @Override
    public String getName() {
        return name;
    }

    public void configure() {
        clear();
    }

    public ApiFieldsRequest setIncludeAll(boolean includeAll) {
        setAll(includeAll);
        return this;
    }
}
