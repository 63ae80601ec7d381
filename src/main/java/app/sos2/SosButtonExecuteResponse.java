/*
 * Parses the reply of the SOS button execute call: the constructor sets the expected type code and
 * parses at once, reading an optional error and a nullable success flag.
 */
package app.sos2;

import app.remote.ApiModel;

import org.json.JSONObject;

import api.model.Error;

public class SosButtonExecuteResponse extends ApiModel
{
	public Error error;
	public Boolean success;
	public boolean skipTypeCheck = false;

	public SosButtonExecuteResponse(JSONObject typedObject) throws Exception
	{
		type = 2653;
		name = "App\\SosButton__ExecuteRe";

		parse(typedObject);
	}

	public void parse(JSONObject object) throws Exception
	{
		if(object == null) return;

		// A _t that differs from 2653 is rejected, since skipTypeCheck is still false when the
		// constructor runs parse.
		if (!skipTypeCheck && object.has("_t") && object.optInt("_t") != type)
			throw new Exception("Undefined type " + type + "; Check your API SDK version!!!");

		if (object.has("error") && !object.isNull("error"))
		{
			error = new Error(object.optJSONObject("error"));
		}

		success = object.isNull("success") ? null : object.optBoolean("success");
	}
}
