/*
 * Wraps one year bucket whose count and year are read after the _t tag check.
 */
package app.dalsanex.model;

import app.remote.ApiModel;

import org.json.JSONObject;

public class DalsaNexYear extends ApiModel
{
	public boolean skipTypeCheck = false;
		
	public Integer count;
	public Integer year;
	
	public DalsaNexYear(JSONObject json) throws Exception
	{
		super();
		
		typeId   = 1116;
		typeName = "DalsaNex__Year";
		
		parseJson(json);
	}
	
	public void parseJson(JSONObject json) throws Exception
	{
		if (json == null)
			return;
		
		if (!skipTypeCheck && json.has("_t") && json.optInt("_t") != typeId)
			throw new Exception("Undefined type " + typeId + "; Check your API SDK version!!!");
		
		count = json.optInt("count");
		// Both use optInt, so a missing key gives 0; for example, {"count":3} leaves year at 0.
		year  = json.optInt("year");
	}	
}
