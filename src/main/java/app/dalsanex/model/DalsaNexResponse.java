/*
 * Parses a combined response holding four lists: countries, items, types and years. parseJson
 * checks the _t tag, then builds one DalsaNexCountry, DalsaNexItem, DalsaNexType or DalsaNexYear
 * per array element. Each element constructor runs its own type check, so one mismatched element
 * throws out of the whole parse and leaves the earlier elements in place.
 */
package app.dalsanex.model;

import app.remote.ApiModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class DalsaNexResponse extends ApiModel
{
	public boolean skipTypeCheck = false;
		
	/**
	 * The lists start empty and are only appended to, so a missing key leaves its list empty
	 * rather than null.
	 */
	public List<DalsaNexCountry> countries = new ArrayList();
	public List<DalsaNexItem>    items     = new ArrayList();
	public List<DalsaNexType>    types     = new ArrayList();
	public List<DalsaNexYear>    years     = new ArrayList();
	
	public DalsaNexResponse(JSONObject json) throws Exception
	{
		super();
		
		typeId   = 1112;
		typeName = "DalsaNex__GetArrayRe";
		
		parseJson(json);
	}
	
	public void parseJson(JSONObject json) throws Exception
	{
		if (json == null)
			return;
		
		if (!skipTypeCheck && json.has("_t") && json.optInt("_t") != typeId)
			throw new Exception("Undefined type " + typeId + "; Check your API SDK version!!!");
		
		// A JSON null element reaches the element constructor as null. That constructor returns at
		// once, so the list gets an object with default fields.
		if (json.has("countries") && !json.isNull("countries"))
		{
			JSONArray countriesArray = json.optJSONArray("countries");
			
			for (int i = 0; i < countriesArray.length(); ++i)
				countries.add(
					new DalsaNexCountry(countriesArray.optJSONObject(i))
				);
		}
		
		if (json.has("items") && !json.isNull("items"))
		{
			JSONArray itemsArray = json.optJSONArray("items");
			
			for (int i = 0; i < itemsArray.length(); ++i)
				items.add(
					new DalsaNexItem(itemsArray.optJSONObject(i))
				);
		}
		
		if (json.has("types") && !json.isNull("types"))
		{
			JSONArray typesArray = json.optJSONArray("types");
			
			for (int i = 0; i < typesArray.length(); ++i)
				types.add(
					new DalsaNexType(typesArray.optJSONObject(i))
				);
		}
		
		if (json.has("years") && !json.isNull("years"))
		{
			JSONArray yearsArray = json.optJSONArray("years");
			
			for (int i = 0; i < yearsArray.length(); ++i)
				years.add(
					new DalsaNexYear(yearsArray.optJSONObject(i))
				);
		}
	}	
}
