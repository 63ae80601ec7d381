/*
 * Wraps one type bucket: parseJson checks the optional _t tag against typeId, then reads count and
 * type.
 */
package app.dalsanex.model;

import app.remote.ApiModel;

import org.json.JSONObject;

public class DalsaNexType extends ApiModel
{
	public boolean skipTypeCheck = false;
		
	public Integer count;
	public String  type;
	
	public DalsaNexType(JSONObject json) throws Exception
	{
		super();
		
		typeId   = 1115;
		typeName = "DalsaNex__Type";
		
		parseJson(json);
	}
	
	public void parseJson(JSONObject json) throws Exception
	{
		if (json == null)
			return;
		
		if (!skipTypeCheck && json.has("_t") && json.optInt("_t") != typeId)
			throw new Exception("Undefined type " + typeId + "; Check your API SDK version!!!");
		
		// count falls back to 0 when absent, while type stays null unless a non-null value is
		// present.
		count = json.optInt("count");
		
		if (json.has("type") && !json.isNull("type"))
			type = json.optString("type", null);
	}	
}
