/*
 * Parses a field-value reply. parseJson reads the items array and builds a FieldValue for each
 * entry. Each value repeats its own type check, so a single mismatched entry makes the whole
 * response throw.
 */
package routes.fields;

import app.remote.ApiModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class FieldsValuesResponse extends ApiModel
{
    public boolean ignoreVersion = false;
    public List<FieldValue> values = new ArrayList<>();




    public FieldsValuesResponse(JSONObject data) throws Exception
    {
        super.typeId = 2039;
        super.typeName = "Routes\\Fields__GetValuesRe";

        parseJson(data);
    }

    public void parseJson(JSONObject data) throws Exception
    {
        if(data == null) return;
        if(!ignoreVersion && data.has("") && data.optInt("") != typeId) throw new Exception("Undefined type " + typeId + "; Check your API SDK version!!!");


        // A missing or null items key leaves values empty, and entries are appended rather than
        // replacing earlier ones.
        if(data.has("items") && !data.isNull("items"))
        {
            JSONArray rowsValues = data.optJSONArray("items");
            for(int i = 0; i < rowsValues.length(); i++)
            {
                // A non-object entry yields null here, so the resulting FieldValue keeps routeId,
                // fieldName and value as null, since parseJson returns before optLong.
                FieldValue item = new FieldValue(rowsValues.optJSONObject(i));
                this.values.add( item);
            }
        }
    }

}
