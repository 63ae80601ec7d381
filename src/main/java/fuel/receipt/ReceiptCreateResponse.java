/*
 * Turns a receipt-creation reply into public fields. The constructor sets the model's type id and
 * name, then passes the object to parseJson, which fills errors, code, status and success. A null
 * object leaves every field at its default.
 */
package fuel.receipt;

import app.remote.ApiModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import api.model.Error;

public class ReceiptCreateResponse extends ApiModel
{
    /**
     * Field initializers run before the constructor body, so this is still false when the
     * constructor calls parseJson. It only changes later direct calls to parseJson.
     */
    public boolean ignoreVersion = false;
    public Boolean success;
    /*
     response status
     */
    public String status;
    /*
     response code
     */
    public Integer code;
    /*
     response errors
     */
    public List<Error> errors = new ArrayList();




    public ReceiptCreateResponse(JSONObject data) throws Exception
    {
        super.typeId = 2933;
        super.typeName = "Fuel\\Receipt__CreateRe";

        parseJson(data);
    }

    public void parseJson(JSONObject data) throws Exception
    {
        if(data == null) return;
        // If the payload carries a type id that differs from this model's, parsing stops here with
        // an exception before any field is filled.
        if(!ignoreVersion && data.has("") && data.optInt("") != typeId) throw new Exception("Undefined type " + typeId + "; Check your API SDK version!!!");


        if(data.has("errors") && !data.isNull("errors"))
        {
            JSONArray rowsErrors = data.optJSONArray("errors");
            for(int i = 0; i < rowsErrors.length(); i++)
            {
                Error item = new Error(rowsErrors.optJSONObject(i));
                // Entries are appended and the list is never cleared, so each extra parseJson call
                // adds another copy of every error.
                this.errors.add( item);
            }
        }

        this.code = data.isNull("") ? null : data.optInt("");

        // A missing or null status keeps whatever value the field already held.
        if(data.has("status") && !data.isNull("status"))
            this.status = data.optString("status", null);

        // isNull is true for both an absent key and JSON null, so either case gives a null success
        // rather than false.
        this.success = data.isNull("success") ? null : data.optBoolean("success");
    }

}
