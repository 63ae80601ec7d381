/*
 * Parses one page of a form listing. Each element of "items" becomes a FormItem through its JSON
 * constructor, and the paging numbers limit, page and total are read alongside. There is no
 * toJson, so this type is only read from responses.
 */
package app.customform3;

import app.remote.ApiModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class FormListResponse extends ApiModel {
    public boolean skipTypeCheck = false;

    public List<FormItem> items;
    public Integer limit;
    public Integer page;
    public Integer total;

    public FormListResponse() {
        super();
        this.items = new ArrayList<>();
        this.typeCode = FormListResponse.TYPE_CODE;
        this.typeName = FormListResponse.TYPE_NAME;
    }

    public FormListResponse(JSONObject obj) throws Exception {
        super();
        this.items = new ArrayList<>();
        this.typeCode = FormListResponse.TYPE_CODE;
        this.typeName = FormListResponse.TYPE_NAME;
        this.fromJson(obj);
    }

    public void fromJson(JSONObject obj) throws Exception {
        if (obj == null) {
            return;
        }
        if (!skipTypeCheck && obj.has("_t")) {
            int actualType = obj.optInt("_t");
            if (actualType != this.typeCode) {
                throw new Exception("Undefined type "+this.typeCode+"; Check your API SDK version!!!");
            }
        }
        if (obj.has("items") && !obj.isNull("items")) {
            JSONArray arr = obj.optJSONArray("items");
            int count = arr.length();
            // One element with a wrong "_t" throws from the FormItem constructor and stops the
            // parse of the whole page.
            for (int i = 0; i < count; i++) {
                this.items.add(new FormItem(arr.optJSONObject(i)));
            }
        }
        // optInt gives 0 for a missing or non-numeric key, so these three are never null after
        // parsing. For example, {"items": [], "total": 17} gives limit 0, page 0 and total 17.
        this.limit = obj.optInt("limit");
        this.page = obj.optInt("page");
        this.total = obj.optInt("total");
    }

    final public static int TYPE_CODE = 2068;
    final public static String TYPE_NAME = "CustomForm__GetListRe";
}
