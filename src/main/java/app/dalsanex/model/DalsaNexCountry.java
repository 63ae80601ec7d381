/*
 * Holds one country entry parsed from JSON. The constructor fixes typeId and typeName, then
 * parseJson reads cc and count. It rejects an object whose _t tag names another type.
 */
package app.dalsanex.model;

import app.remote.ApiModel;

import org.json.JSONObject;

public class DalsaNexCountry extends ApiModel
{
	public boolean skipTypeCheck = false;
		
	public String countryCode;
	public Integer count;
	
	public DalsaNexCountry(JSONObject json) throws Exception
	{
		super();
		
		typeId   = 1114;
		typeName = "DalsaNex__Country";
		
		parseJson(json);
	}
	
	public void parseJson(JSONObject json) throws Exception
	{
		if (json == null)
			return;
		
		if (!skipTypeCheck && json.has("_t") && json.optInt("_t") != typeId)
			throw new Exception("Undefined type " + typeId + "; Check your API SDK version!!!");
		
		if (json.has("cc") && !json.isNull("cc"))
			countryCode = json.optString("cc", null);
		
		// optInt yields 0 when count is missing, so count is never null after a parse with a
		// non-null object.
		count = json.optInt("count");
	}	
}
