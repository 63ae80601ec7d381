/*
 * Parses a receipt-field array reply. The constructor sets the expected type tag and calls parse,
 * which checks "_t" and fills the errors and items lists from their JSON arrays.
 */
package app.fuel5;

import app.remote.ApiModel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import api.model.Error;

/**
 * Model <b>Fuel\ReceiptField__GetArrayRe</b><br>
 * <p/>
 * ===================FIELDS===================<br>
 * array errors (optional):<br>
 * Error - error description.<br>
 * array items (optional)
 */
public class ReceiptArrayResponse extends ApiModel
{
	
	public ReceiptArrayResponse(JSONObject json) throws Exception
	{
		modelType = 2841;
		modelName = "Fuel\\ReceiptField__GetArrayRe";
		
		// Field initializers have already run at this point, so ignoreType is still false and the
		// type check always applies during construction. Setting ignoreType later only affects
		// later parse calls.
		parse(json);
	}
	
	/**
	 * Если этот флаг true, метод парсинга не будет проверять поле "_t" при парсинге.
	 */
	public boolean ignoreType = false;
	public java.util.List                                    errors = new ArrayList();
	public java.util.List<app.fuel5.ReceiptItem> items  = new ArrayList();
	
	public void parse(JSONObject json) throws Exception
	{
		if (json==null) return;
		// The check fails only when "_t" is present and differs from modelType; a body without
		// "_t" is accepted.
		if (!ignoreType && json.has("_t") && json.optInt("_t") != modelType)
			throw new Exception("Undefined type " + modelType + "; Check your API SDK version!!!");
		
		if (json.has("errors") && !json.isNull("errors"))
		{
			JSONArray arr = json.optJSONArray("errors");
			for (int i = 0; i < arr.length(); i++ )
				errors.add(new Error(arr.optJSONObject(i)));
		}
		if (json.has("items") && !json.isNull("items"))
		{
			JSONArray arr = json.optJSONArray("items");
			// Items are appended to the list, so a second parse call adds them again. A slot that
			// is not an object gives null from optJSONObject, and ReceiptItem's parse then returns
			// at once, leaving all its fields null.
			for (int i = 0; i < arr.length(); i++ )
				items.add(new ReceiptItem(arr.optJSONObject(i)));
		}
	}
}
