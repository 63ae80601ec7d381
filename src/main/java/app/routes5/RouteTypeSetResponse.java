package app.routes5;

import app.remote.ApiModel;

import org.json.JSONObject;

/**
 * Model <b>Routes\RouteType__setCurrentTypeRe</b><br>
 * <p/>
 * ===================FIELDS===================<br>
 * bool success (optional)
 */
public class RouteTypeSetResponse extends ApiModel
{
	
	/**
	 * Construction parses at once, so a mismatched "_t" throws from this constructor.
	 */
	public RouteTypeSetResponse(JSONObject json) throws Exception
	{
		modelType = 2309;
		modelName = "Routes\\RouteType__setCurrentTypeRe";
		
		parse(json);
	}
	
	/**
	 * Если этот флаг true, метод парсинга не будет проверять поле "_t" при парсинге.
	 */
	public boolean ignoreType = false;
	public Boolean success;
	
	public void parse(JSONObject json) throws Exception
	{
		if (json==null) return;
		// A present "_t" that is not numeric reads as 0 and fails this check.
		if (!ignoreType && json.has("_t") && json.optInt("_t") != modelType)
			throw new Exception("Undefined type " + modelType + "; Check your API SDK version!!!");
		
		// A missing key or JSON null gives null. A non-boolean value gives false.
		success = json.isNull("success") ? null : json.optBoolean("success");
	}
	
}
