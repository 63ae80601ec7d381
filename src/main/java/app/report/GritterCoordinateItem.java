/*
 * Extends a position record with a GMT string and a nested gritter reading. It fills the inherited
 * fields through Position's populate and then its own fields through the override here.
 */
package app.report;

import api.model.Position;

public class GritterCoordinateItem extends Position {
    public boolean ignoreType = false;

    public String gmt;
    public GritterDataItem gritter;

    public GritterCoordinateItem(org.json.JSONObject data) throws Exception {
        // Set before the parent's populate runs, which happens while typeCode has not yet been
        // given this class's value.
        this.skipTypeCheck = true;
        super.populate(data);
        this.typeCode = 2159;
        this.typeName = "Reports\\GritterReport__GritterCoordinateItem";

        // Dispatches to the override below, which does not call the parent, so only gmt and
        // gritter are read here.
        this.populate(data);
    }

    @Override
    public org.json.JSONObject toJson() throws org.json.JSONException {
        org.json.JSONObject data = super.toJson();

        data.put("_t", this.typeCode);
        data.put("gmt", this.gmt);
        if (this.gritter == null)
            data.put("gritter", this.gritter);
        else
            data.put("gritter", this.gritter.toJson());

        return data;
    }

    @Override
    public void populate(org.json.JSONObject data) throws Exception {
        if (data == null)
            return;

        if (!this.ignoreType) {
            if (data.has("_t"))
                if (data.optInt("_t") != this.typeCode)
                    throw new Exception("Undefined type " + this.typeCode +
                            "; Check your API SDK version!!!");
        }

        if (data.has("gmt"))
            if (!data.isNull("gmt"))
                this.gmt = data.optString("gmt", null);

        if (data.has("gritter"))
            if (!data.isNull("gritter"))
                this.gritter = new GritterDataItem(
                        data.optJSONObject("gritter"));

    }

}
