/*
 * Describes the Messaging\Contacts__GetArray call with type id 2014. The public filter and paging
 * fields are copied into toJson's parameters, and the reply becomes a ContactsArrayResponse in
 * result.
 */
package app.messaging.request;

import app.messaging.response.ContactsArrayResponse;

import app.remote.ApiRequest;
import app.remote.ApiCallback;

import lombok.SneakyThrows;

import org.json.JSONObject;

public class GetContactsArrayRequest extends ApiRequest {

    public Boolean channelContacts;
    public Integer limit;
    public String medium;
    public Integer offset;
    public String search;

    public GetContactsArrayRequest() {
        typeId = 2014;
        // The doubled backslash is a Java escape, so the method name holds a single backslash.
        method = "Messaging\\Contacts__GetArray";
    }

    @Override
    public void parseResult(JSONObject response) throws Exception {
        result = new ContactsArrayResponse(response);
    }

    @Override
    public void setCallback(ApiCallback apiCallback) {
        callback = apiCallback;
    }

    @SneakyThrows
    @Override
    public JSONObject toJson() {
        JSONObject params = super.toJson();
        // put drops null fields from the JSON, so only the filters that were set are sent.
        params.put("_t", typeId);
        params.put("channelContacts", channelContacts);
        params.put("limit", limit);
        params.put("medium", medium);
        params.put("offset", offset);
        params.put("search", search);
        return params;
    }

}
