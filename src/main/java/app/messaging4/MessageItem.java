/*
 * Turns one message JSON object into typed fields, and builds nested objects such as GpsField,
 * SentPositionField and the two sender title fields through their own JSON constructors. Each
 * nested constructor repeats the type check, so a wrong "_t" anywhere in the tree aborts the whole
 * parse. Keys that are missing or JSON null leave their field untouched.
 */
package app.messaging4;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import api.model.File2;

import app.remote.ApiModel;
import app.messaging2.ApiSender;

public class MessageItem extends ApiModel {

	/**
	 * Field initializers run before the constructor body, so this is still false during the
	 * constructor's own fromJson; setting it later only affects later calls.
	 */
	public boolean skipTypeCheck = false;
	
	public List<File2> attachments = new ArrayList();
	public String createdAt;
	public List<GpsField> gps = new ArrayList();
	public Integer id;
	public Boolean isDeleted;
	public ApiSender sender;
	public SenderCarDriverField senderCarDriver;
	public SenderDriverCarField senderDriverCar;
	public SentPositionField sentPosition;
	public String status;
	public String statusCurrentMember;
	public String text;

	public MessageItem(JSONObject json) throws Exception {
		type = 1731;
		className = "Messaging\\Messages__Item";
		fromJson(json);
	}

	
	public void fromJson(JSONObject json) throws Exception{
		if(json == null) {
			return;
		}

		if (!skipTypeCheck && json.has("_t") && json.optInt("_t") != type)
			throw new Exception("Undefined type " + type + "; Check your API SDK version!!!");

		// Entries are appended, so calling fromJson again on the same object duplicates the
		// attachments and gps entries.
		if (json.has("attachments") && !json.isNull("attachments")) {
			JSONArray m_jarr = json.optJSONArray("attachments");
			for (int i = 0; i < m_jarr.length(); i++) {
				attachments.add(new File2(m_jarr.optJSONObject(i)));
			}
		}

		if (json.has("createdAt") && !json.isNull("createdAt"))
			createdAt = json.optString("createdAt",null);

		if (json.has("gps") && !json.isNull("gps")) {
			JSONArray m_jarr = json.optJSONArray("gps");
			for (int i = 0; i < m_jarr.length(); i++) {
				// optJSONObject yields null for an element that is not an object, and new
				// GpsField(null) returns early, so such an element becomes an empty GpsField.
				gps.add(new GpsField(m_jarr.optJSONObject(i)));
			}
		}

		// optInt gives 0 when "id" is missing or not numeric, so id is never null after parsing.
		id = json.optInt("id");

		isDeleted = json.isNull("isDeleted") ? null : json.optBoolean("isDeleted");

		if (json.has("sender") && !json.isNull("sender"))
			sender = new ApiSender(json.optJSONObject("sender"));

		if (json.has("senderCarDriver") && !json.isNull("senderCarDriver"))
			senderCarDriver = new SenderCarDriverField(json.optJSONObject("senderCarDriver"));

		if (json.has("senderDriverCar") && !json.isNull("senderDriverCar"))
			senderDriverCar = new SenderDriverCarField(json.optJSONObject("senderDriverCar"));

		if (json.has("sentPosition") && !json.isNull("sentPosition"))
			sentPosition = new SentPositionField(json.optJSONObject("sentPosition"));

		if (json.has("status") && !json.isNull("status"))
			status = json.optString("status",null);

		if (json.has("statusCurrentMember") && !json.isNull("statusCurrentMember"))
			statusCurrentMember = json.optString("statusCurrentMember",null);

		if (json.has("text") && !json.isNull("text"))
			text = json.optString("text",null);

	}
}
