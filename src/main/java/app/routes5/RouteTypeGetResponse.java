package app.routes5;

import app.remote.ApiModel;

import org.json.JSONObject;

/**
 * Model <b>Routes\RouteType__getCurrentTypeRe</b><br>
 * <p/>
 * ===================FIELDS===================<br>
 * string type (optional)
 */
public class RouteTypeGetResponse extends ApiModel
{
	
	/**
	 * A mismatched "_t" makes construction throw. A missing "_t" is accepted.
	 */
	public RouteTypeGetResponse(JSONObject json) throws Exception
	{
		modelType = 2307;
		modelName = "Routes\\RouteType__getCurrentTypeRe";
		
		parse(json);
	}
	
	/**
	 * Если этот флаг true, метод парсинга не будет проверять поле "_t" при парсинге.
	 */
	public boolean ignoreType = false;
	public String type;
	
	public void parse(JSONObject json) throws Exception
	{
		if (json==null) return;
		// Setting ignoreType to true only affects later explicit parse calls.
		if (!ignoreType && json.has("_t") && json.optInt("_t") != modelType)
			throw new Exception("Undefined type " + modelType + "; Check your API SDK version!!!");
		
		// type stays null when the key is absent or holds JSON null.
		if (json.has("type") && !json.isNull("type"))
			type = json.optString("type", null);
	}
	
}
