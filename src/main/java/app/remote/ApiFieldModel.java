/*
 * fields is the inherited fieldNames set itself; clearFields calls clear, and setIncludeAll passes
 * its flag to setAll and returns this.
 */
package app.remote;

import java.util.Set;

public class ApiFieldModel extends FieldSelection {
    protected final Set<String> fields = fieldNames;

    public void clearFields() {
        clear();
    }

    public ApiFieldModel setIncludeAll(boolean includeAll) {
        setAll(includeAll);
        return this;
    }
}
