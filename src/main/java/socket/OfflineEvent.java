/*
 * Holds a user-went-offline socket event; parse builds one only when "_t" is 1301, and returns
 * null otherwise.
 */
package socket;

import lombok.SneakyThrows;

import org.json.JSONObject;

public class OfflineEvent extends BaseEvent
{
	public Integer uid;
	public boolean skipTypeCheck = false;

	/** The user the event is about, as the chat screen reads it. */
	public Integer getUserId() { return uid; }

	public OfflineEvent()
	{
		modelType = 1301;
		modelName = "Socket\\Event__Offline";
	}

	public OfflineEvent(JSONObject json)
	{
		// Set before the base applyJson so that it skips the check against the base type 1120;
		// modelType is set before the class's own applyJson does its check.
		fromJson = true;
		super.applyJson(json);
		modelType = 1301;
		modelName = "Socket\\Event__Offline";
		applyJson(json);
	}

	public static OfflineEvent parse(JSONObject json)
	{
		if (json != null && json.has("_t"))
		{
			if (json.optInt("_t") != 1301) return null;
			else return new OfflineEvent(json);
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
		
		// optInt gives 0 when "uid" is absent or not a number, so after parsing uid is 0, not
		// null.
		uid = json.optInt("uid");
	}
}
