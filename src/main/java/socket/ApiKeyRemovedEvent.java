/*
 * Turns a socket message into an API-key-removed event; parse returns one only when "_t" is 2350,
 * and returns null otherwise.
 */
package socket;

import lombok.SneakyThrows;

import org.json.JSONObject;

public class ApiKeyRemovedEvent extends BaseEvent
{
	public String hash;
	public boolean skipTypeCheck = false;

	public ApiKeyRemovedEvent(JSONObject json)
	{
		// With fromJson set, the base applyJson skips its check, which at this point would compare
		// against the base type 1120; the class's own check runs later, after modelType is set.
		fromJson = true;
		super.applyJson(json);
		modelType = 2350;
		modelName = "Socket\\Event__ApiKeyRemoved";
		applyJson(json);
	}

	public static ApiKeyRemovedEvent parse(JSONObject json)
	{
		if (json != null && json.has("_t"))
		{
			if (json.optInt("_t") != 2350) return null;
			else return new ApiKeyRemovedEvent(json);
		}
		
		return null;
	}

	@Override
	@SneakyThrows
	public void applyJson(JSONObject json)
	{
		if (json == null) return;
		
		if (!skipTypeCheck)
		{
			if (json.has("_t"))
			{
				if (json.optInt("_t") != modelType) throw new Exception( "Undefined type " + modelType + "; Check your API SDK version!!!");
			}
		}
		
		if (json.has("hash") && !json.isNull("hash")) hash = json.optString("hash",null);
	}
}
