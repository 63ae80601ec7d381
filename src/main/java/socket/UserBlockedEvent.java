/*
 * Holds a user-blocked socket event that has no payload fields; parse builds one only when "_t" is
 * 2351, and returns null otherwise.
 */
package socket;

import lombok.SneakyThrows;

import org.json.JSONObject;

public class UserBlockedEvent extends BaseEvent
{
	public boolean skipTypeCheck = false;

	public UserBlockedEvent(JSONObject json)
	{
		fromJson = true;
		// With fromJson set, the base check is skipped; the class's own applyJson then throws only
		// if "_t" differs from 2351.
		super.applyJson(json);
		modelType = 2351;
		modelName = "Socket\\Event__UserBlocked";
		applyJson(json);
	}

	public static UserBlockedEvent parse(JSONObject json)
	{
		if (json != null && json.has("_t"))
		{
			if (json.optInt("_t") != 2351) return null;
			else return new UserBlockedEvent(json);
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
		
	}
}
