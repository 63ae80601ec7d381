package app.remote;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The fields of one API type that a request asks for. The type's field names are kept in one set
 * (under the names its subclasses use), the chosen ones in another; a request sends them as the
 * select group {typeName: [fields]}.
 */
public class FieldSelection {
    protected int typeId;
    protected String typeName;
    protected final Set<String> fieldNames = new LinkedHashSet<>(), allFields = fieldNames, availableFields = fieldNames;
    protected final Set<String> selectedFields = new LinkedHashSet<>();

    public String getName() {
        return typeName;
    }

    public Set<String> getFields() {
        return selectedFields;
    }

    /**
     * true selects every field of the type, false none.
     */
    public FieldSelection setAll(boolean all) {
        selectedFields.clear();
        if (all) selectedFields.addAll(fieldNames);
        return this;
    }

    public FieldSelection setDefaultsEnabled(boolean enabled) {
        return setAll(enabled);
    }

    public FieldSelection selectAll() {
        return setAll(true);
    }

    public void clear() {
        selectedFields.clear();
    }

    /**
     * The select group {typeName: [selected fields]}.
     */
    public JSONObject toJson() {
        return new JSONObject(Collections.singletonMap(getName(), new JSONArray(selectedFields)));
    }
}
