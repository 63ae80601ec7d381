/*
 * Holds one tag record read from a JSONObject and can write it back out. The constructor sets the
 * type code and name, then calls fromJson, which checks any incoming "_t" against that code before
 * reading fields. Nested objects are handed to TagScanData, TagScannedBy, TagLocation, DateTime
 * and Car.parse. toJson starts from the parent's output and adds every field, turning each nested
 * model into its own JSON.
 */
package app.ble.tags;

import app.remote.ApiModel;

import org.json.JSONException;
import org.json.JSONObject;

import api.model.Car;
import api.model.DateTime;

public class Tag extends ApiModel {

    public String address = null;
    public String beaconId = null;
    public Integer tagId = null;
    public Car linkedUnit = null;
    public String linkedUnitTitle = null;
    public TagLocation location = null;
    public TagScanData lastScanData = null;
    public String lastScanned = null;
    public TagScannedBy lastScannedBy = null;
    public DateTime lastScannedGmt = null;
    public String name = null;
    public String serialId = null;
    public String status = null;
    public Integer radius = null;
    public Integer scanCount = null;

    /**
     * Field initializers run before the constructor body, so this is still false during the
     * constructor's own fromJson call and the type check always runs there; setting it later only
     * affects later fromJson calls.
     */
    public boolean skipTypeCheck = false;

    public Tag(JSONObject json) throws Exception {
        // _t must be set before fromJson runs, because the type check compares the incoming "_t"
        // with it.
        _t = 1944;
        _o = "BleTags__Tag";
        fromJson(json);
    }

    @Override
    public JSONObject toJson() throws JSONException {
        JSONObject json = super.toJson();
        json.put("_t", _t);
        json.put("address", address);
        json.put("beaconId", beaconId);
        // tagId goes out under the key "id", the same key fromJson reads it from.
        json.put("id", tagId);
        // With org.json, putting a null value removes the key, so every null field and absent
        // nested object is left out of the output rather than written as JSON null.
        if (lastScanData == null)
            json.put("lastScanData", lastScanData);
        else
            json.put("lastScanData", lastScanData.toJson());
        json.put("lastScanned", lastScanned);
        if (lastScannedBy == null)
            json.put("lastScannedBy", lastScannedBy);
        else
            json.put("lastScannedBy", lastScannedBy.toJson());
        if (lastScannedGmt == null)
            json.put("lastScannedGmt", lastScannedGmt);
        else
            json.put("lastScannedGmt", lastScannedGmt.toJson());
        if (linkedUnit == null)
            json.put("linkedUnit", linkedUnit);
        else
            json.put("linkedUnit", linkedUnit.toJson());
        json.put("linkedUnitTitle", linkedUnitTitle);
        if (location == null)
            json.put("location", location);
        else
            json.put("location", location.toJson());
        json.put("name", name);
        json.put("radius", radius);
        json.put("scanCount", scanCount);
        json.put("serialId", serialId);
        json.put("status", status);
        return json;
    }

    public void fromJson(JSONObject json) throws Exception {
        if (json == null)
            return;
        // A missing "_t" passes. A present one is compared with 1944: for example "_t":1943
        // throws, and a value optInt cannot read as a number becomes 0 and also throws.
        if (!skipTypeCheck && json.has("_t")) {
            int type = json.optInt("_t");
            if (type != _t)
                throw new Exception("Undefined type " + _t + "; Check your API SDK version!!!");
        }
        // A key that is absent or JSON null leaves the field as it was, which is null after
        // construction.
        if (json.has("address") && !json.isNull("address"))
            address = json.optString("address", null);
        if (json.has("beaconId") && !json.isNull("beaconId"))
            beaconId = json.optString("beaconId", null);
        // There is no presence check here, so a missing or non-numeric "id" gives 0, not null.
        tagId = json.optInt("id");

        if (json.has("lastScanData") && !json.isNull("lastScanData"))
            lastScanData = new TagScanData(json.optJSONObject("lastScanData"));
        if (json.has("lastScanned") && !json.isNull("lastScanned"))
            lastScanned = json.optString("lastScanned", null);
        if (json.has("lastScannedBy") && !json.isNull("lastScannedBy"))
            lastScannedBy = new TagScannedBy(json.optJSONObject("lastScannedBy"));
        if (json.has("lastScannedGmt") && !json.isNull("lastScannedGmt"))
            lastScannedGmt = new DateTime(json.optJSONObject("lastScannedGmt"));

        if (json.has("linkedUnit") && !json.isNull("linkedUnit"))
           linkedUnit = Car.parse(json.optJSONObject("linkedUnit"));

        if (json.has("linkedUnitTitle") && !json.isNull("linkedUnitTitle"))
            linkedUnitTitle = json.optString("linkedUnitTitle", null);

        if (json.has("location") && !json.isNull("location"))
            location = new TagLocation(json.optJSONObject("location"));

        if (json.has("name") && !json.isNull("name"))
            name = json.optString("name", null);

        // isNull is also true for an absent key, so radius stays null when missing, while
        // scanCount below becomes 0 in that same case.
        radius = json.isNull("radius") ? null : json.optInt("radius");
        scanCount = json.optInt("scanCount");
        if (json.has("serialId") && !json.isNull("serialId"))
            serialId = json.optString("serialId", null);
        if (json.has("status") && !json.isNull("status"))
            status = json.optString("status", null);

    }

}
