/*
 * Parses a field-list reply. parseJson reads the items array and builds a FieldItem for each
 * entry. Each item runs its own parseJson and type check, so one mismatched item makes the whole
 * response throw.
 */
package routes.fields;

import app.remote.ApiModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class FieldsListResponse extends ApiModel
{
    public boolean ignoreVersion = false;
    public List<FieldItem> fields = new ArrayList<>();




    public FieldsListResponse(JSONObject data) throws Exception
    {
        super.typeId = 2038;
        super.typeName = "Routes\\Fields__GetListRe";

        parseJson(data);
    }

    public void parseJson(JSONObject data) throws Exception
    {
        if(data == null) return;
        if(!ignoreVersion && data.has("") && data.optInt("") != typeId) throw new Exception("Undefined type " + typeId + "; Check your API SDK version!!!");


        // A missing or null items key leaves fields empty, and parsed entries are appended to what
        // the list already holds.
        if(data.has("items") && !data.isNull("items"))
        {
            JSONArray rowsFields = data.optJSONArray("items");
            for(int i = 0; i < rowsFields.length(); i++)
            {
                // optJSONObject returns null for an entry that is not an object, and FieldItem
                // then returns early. That adds an item whose fields are all null.
                FieldItem item = new FieldItem(rowsFields.optJSONObject(i));
                this.fields.add( item);
            }
        }
    }

}
