/*
 * Reads inspection counts into a map whose keys are Long and whose values are Integer, accepting
 * either of two JSON shapes for the same data.
 */
package inspection;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import app.remote.ApiModel;

public class GetPlannedInspectionCountResponse extends ApiModel {
	public boolean skipTypeCheck = false;
	public Map inspectionCounts = new HashMap();

	public GetPlannedInspectionCountResponse(JSONObject object) throws Exception {
		typeId = 2665;
		typeName = "Inspection\\Plans__GetPlannedInspectionCountRe";
		this.parseJson(object);
	}

	public void parseJson(JSONObject object) throws Exception {
		if (object == null) {
			return;
		}

		if (!skipTypeCheck && object.has("_t") && object.optInt("_t") != typeId) {
			throw new Exception("Undefined type " + typeId + "; Check your API SDK version!!!");
		}

		if (object.has("inspectionCounts") && !object.isNull("inspectionCounts")) {
			// the counts come either as an object keyed by id or as an array indexed by position
			Object countsValue = object.opt("inspectionCounts");
			if (countsValue instanceof JSONObject) {
				JSONObject jsonObject = (JSONObject) countsValue;
				for (Iterator iter = jsonObject.keys(); iter.hasNext(); ) {
					String key = (String) iter.next();
					// For example, {"7":3} gives 7L -> 3. A key that is not a whole number makes
					// Long.parseLong throw NumberFormatException out of the constructor. Lookups
					// must use Long keys, since get(7) with an int boxes to Integer and finds
					// nothing.
					inspectionCounts.put(Long.parseLong(key), jsonObject.optInt(key));
				}
			} else if (countsValue instanceof JSONArray) {
				JSONArray jsonArray = (JSONArray) countsValue;
				for (int i = 0; i < jsonArray.length(); i++) {
					// For example, [4,0] gives 0L -> 4 and 1L -> 0, and a non-numeric element
					// counts as 0.
					inspectionCounts.put((long) i, jsonArray.optInt(i));
				}
			}
		}
	}

}
