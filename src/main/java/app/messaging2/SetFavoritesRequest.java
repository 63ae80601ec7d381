/*
 * Marks conversations as favorite or not: toJson sends the IDs under "ids" and the flag under
 * "isFavorite" along with "_t", and parseResponse stores null, so callers get no response object.
 */
package app.messaging2;

import app.remote.ApiCallback;
import app.remote.ApiRequest;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import lombok.SneakyThrows;
import org.json.JSONObject;

public class SetFavoritesRequest extends ApiRequest {

    public List conversationIds = new ArrayList();
    public Boolean favorite;

    public SetFavoritesRequest() {
        code = 2002;
        name = "Messaging\\Conversations__SetFavorites";
    }

    @Override
    public void parseResponse(JSONObject json) {
        response = null;
    }

    @Override
    public void setCallback(ApiCallback callback) {
		this.callback = callback;
	}

    @Override
    @SneakyThrows
    public JSONObject toJson() {
        JSONObject json = super.toJson();
        json.put("_t", code);
        
		JSONArray conversationIds = new JSONArray();
		for (Integer conversationIdsItem : (List<Integer>) this.conversationIds) {
			conversationIds.put(conversationIdsItem);
		}
		json.put("ids", conversationIds);
        
		// If favorite is null, org.json omits isFavorite entirely instead of sending false.
		json.put("isFavorite", favorite);
        
        return json;
    }

}
