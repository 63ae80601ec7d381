/*
 * Holds a socket state event carrying cid and state; parse builds one only when "_t" is 1156, and
 * returns null otherwise.
 */
package socket;

import lombok.SneakyThrows;

import org.json.JSONObject;

public class StateEvent extends BaseEvent
{
	public Integer cid;
	public String state;
	public boolean skipTypeCheck = false;

	public StateEvent(JSONObject json)
	{
		// Lets the base applyJson skip its check against type 1120; the class's own check runs
		// once modelType is 1156.
		fromJson = true;
		super.applyJson(json);
		modelType = 1156;
		modelName = "Socket\\Event__State";
		applyJson(json);
	}

	public static StateEvent parse(JSONObject json)
	{
		if (json != null && json.has("_t"))
		{
			if (json.optInt("_t") != 1156) return null;
			else return new StateEvent(json);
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
		
		// cid becomes 0 when missing; state keeps its previous value if it is absent or null.
		cid = json.optInt("cid");
		if (json.has("state") && !json.isNull("state")) state = json.optString("state",null);
	}
}
