/*
 * Maps one route field definition from JSON. The constructor stamps the type id and name, then
 * parseJson copies autocomplete, typeCode, name and settings.
 */
package routes.fields;

import app.remote.ApiModel;

import org.json.JSONObject;

public class FieldItem extends ApiModel
{
    public boolean ignoreVersion = false;
    public String name;
    public Integer typeCode;
    /*
     autocomplete
     */
    public Boolean autocomplete;
    /*
     settings
     */
    public String settings;




    public FieldItem(JSONObject data) throws Exception
    {
        super.typeId = 2036;
        super.typeName = "Routes\\Fields__Item";

        parseJson(data);
    }

    public void parseJson(JSONObject data) throws Exception
    {
        if(data == null) return;
        if(!ignoreVersion && data.has("") && data.optInt("") != typeId) throw new Exception("Undefined type " + typeId + "; Check your API SDK version!!!");


        // An absent or null key gives null here, and any other value goes through optBoolean.
        this.autocomplete = data.isNull("autocomplete") ? null : data.optBoolean("autocomplete");
        this.typeCode = data.optInt("");

        // Name and settings are set only when present and non-null, so they otherwise keep their
        // earlier value (null on a new object).
        if(data.has("name") && !data.isNull("name"))
            this.name = data.optString("name", null);

        if(data.has("settings") && !data.isNull("settings"))
            this.settings = data.optString("settings", null);
    }

}
