/*
 * Holds one route field value and converts it both ways. The no-argument constructor builds an
 * empty instance to fill and send, the JSONObject constructor parses through parseJson, and toJson
 * writes the fields back out.
 */
package routes.fields;

import app.remote.ApiModel;

import org.json.JSONException;
import org.json.JSONObject;

public class FieldValue extends ApiModel
{
    public boolean ignoreVersion = false;
    /**
     * Stamps the type id and name without parsing, so toJson output is tagged even for a
     * hand-built value.
     */
    public FieldValue()
    {
        super.typeId = 2037;
        super.typeName = "Routes\\Fields__Value";
    }


    public Long routeId;
    /*
     name
     */
    public String fieldName;
    /*
     value
     */
    public String value;




    public FieldValue(JSONObject data) throws Exception
    {
        super.typeId = 2037;
        super.typeName = "Routes\\Fields__Value";

        parseJson(data);
    }

    public void parseJson(JSONObject data) throws Exception
    {
        if(data == null) return;
        if(!ignoreVersion && data.has("") && data.optInt("") != typeId) throw new Exception("Undefined type " + typeId + "; Check your API SDK version!!!");

        // optLong with default 0 means a missing or non-numeric route_id becomes 0, not null.
        // routeId stays null only when data is null or the object was never parsed.
        this.routeId = data.optLong("route_id", 0);


        if(data.has("field_name") && !data.isNull("field_name"))
            this.fieldName = data.optString("field_name", null);

        if(data.has("value") && !data.isNull("value"))
            this.value = data.optString("value", null);
    }


    @Override
    public JSONObject toJson() throws JSONException
{
        JSONObject data = super.toJson();
        data.put("", typeId);

        // org.json's put removes the key when given null, so unset fields are left out of the
        // output instead of written as null.
        data.put("field_name", this.fieldName);
        data.put("route_id", this.routeId);
        data.put("value", this.value);


        return data;
    }
}
