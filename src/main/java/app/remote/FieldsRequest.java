/*
 * A field selection whose setEnabled selects all of the type's fields or none.
 */
package app.remote;

import java.util.Set;

public class FieldsRequest extends FieldSelection {
    protected final Set<String> fields = fieldNames;

    public FieldsRequest setEnabled(boolean enabled) {
        setAll(enabled);
        return this;
    }
}
