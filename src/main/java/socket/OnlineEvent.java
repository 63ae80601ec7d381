/*
 * Holds a user-came-online socket event; parse builds one only when "_t" is 1300, and returns null
 * otherwise.
 */
package socket;

import lombok.SneakyThrows;

import org.json.JSONObject;

public class OnlineEvent extends BaseEvent
{
	public Integer uid;
	public boolean skipTypeCheck = false;

	/** The user the event is about, as the chat screen reads it. */
	public Integer getUserId() { return uid; }

	public OnlineEvent()
	{
		modelType = 1300;
		modelName = "Socket\\Event__Online";
	}

	public OnlineEvent(JSONObject json)
	{
		// Set before the base applyJson so that it skips the check against the base type 1120;
		// modelType is set before the class's own applyJson does its check.
		fromJson = true;
		super.applyJson(json);
		modelType = 1300;
		modelName = "Socket\\Event__Online";
		applyJson(json);
	}

	public static OnlineEvent parse(JSONObject json)
	{
		if (json != null && json.has("_t"))
		{
			if (json.optInt("_t") != 1300) return null;
			else return new OnlineEvent(json);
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
