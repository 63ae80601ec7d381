package app.fuel5;

import app.remote.ApiModel;

import org.json.JSONObject;

/**
 * Model <b>Fuel\ReceiptField__Item</b><br>
 * <p/>
 * ===================FIELDS===================<br>
 * bool forcedMandatory (optional)<br>
 * string key (optional)<br>
 * bool mandatory (optional)<br>
 * bool requiredForProcessing (optional)<br>
 * string title (optional)
 */
public class ReceiptItem extends ApiModel
{
	
	/**
	 * All fields stay null when json is null. Setting ignoreType afterwards cannot affect this
	 * call.
	 */
	public ReceiptItem(JSONObject json) throws Exception
	{
		modelType = 2840;
		modelName = "Fuel\\ReceiptField__Item";
		
		parse(json);
	}
	
	/**
	 * Если этот флаг true, метод парсинга не будет проверять поле "_t" при парсинге.
	 */
	public boolean ignoreType = false;
	public Boolean forcedMandatory;
	public String  key;
	public Boolean mandatory;
	public Boolean requiredForProcessing;
	public String  title;
	
	public void parse(JSONObject json) throws Exception
	{
		if (json==null) return;
		if (!ignoreType && json.has("_t") && json.optInt("_t") != modelType)
			throw new Exception("Undefined type " + modelType + "; Check your API SDK version!!!");
		
		// isNull is true for both an absent key and JSON null, and both give null. A non-boolean
		// value gives false.
		forcedMandatory = json.isNull("forcedMandatory") ? null : json.optBoolean("forcedMandatory");
		if (json.has("key") && !json.isNull("key"))
			key = json.optString("key", null);
		mandatory = json.isNull("mandatory") ? null : json.optBoolean("mandatory");
		requiredForProcessing = json.isNull("requiredForProcessing") ? null : json.optBoolean("requiredForProcessing");
		if (json.has("title") && !json.isNull("title"))
			title = json.optString("title", null);
	}
	
}
