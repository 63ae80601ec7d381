package socket;

import lombok.SneakyThrows;

import org.json.JSONObject;

import app.remote.ApiModel;

abstract public class BaseEvent extends ApiModel
{
	// set by subclass constructors so the base type check does not reject their own type
	public boolean fromJson = false;

	public BaseEvent()
	{
		modelType = 1120;
		modelName = "Socket\\Event__Base";
	}

	@SneakyThrows
	public void applyJson(JSONObject json)
	{
		if (json == null) return;

		if (!fromJson)
		{
			if (json.has("_t"))
			{
				if (json.optInt("_t") != modelType) throw new Exception( "Undefined type " + modelType + "; Check your API SDK version!!!");
			}
		}
	}
}
