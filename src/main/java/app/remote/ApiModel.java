package app.remote;

import java.io.Serializable;
import java.util.LinkedHashSet;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base of the API's data types. Each model keeps its type id and name under the names it uses,
 * parses itself from JSON and writes itself back with toJson. A model can also stand as a field
 * selection of its type (allAttributes, selectedAttributes). Screens hand models on in bundles, so
 * they are Serializable. The type fields are the class's own, not data: they stay out of stored copies,
 * where a model's field of the same name would clash.
 */
public class ApiModel implements Serializable {
    protected transient int typeId, typeCode, type, modelType, eventType, n, _t;
    protected transient String typeName, name, className, modelName, eventName, o, _o;
    protected final Set<String> allAttributes = new LinkedHashSet<>(), selectedAttributes = new LinkedHashSet<>();

    public JSONObject toJson() throws JSONException {
        return new JSONObject();
    }

    public JSONObject toJsonObject() throws JSONException {
        return toJson();
    }

    /**
     * true selects every attribute, false none.
     */
    public ApiModel setAllAttributes(boolean all) {
        selectedAttributes.clear();
        if (all) selectedAttributes.addAll(allAttributes);
        return this;
    }

    /**
     * Selects nothing, so the server sends its default fields.
     */
    public void setDefaults() {
        selectedAttributes.clear();
    }
}
