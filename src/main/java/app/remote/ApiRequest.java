package app.remote;

import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * One RPC method call: its name, its parameters (toJson) and the fields it selects. RpcRequest
 * sends it in a batch and hands its part of the reply to parse, which leaves the parsed answer in
 * result. The requests keep the type id, method name, answer and callback under varying names;
 * the base reads whichever one a request sets.
 */
public class ApiRequest {
    protected int _t, type, typeId, typeCode, code, requestType, requestCode;
    protected String _name, name, typeName, command, route, method, requestName;
    protected Object _response, response;
    protected ApiCallback callback, handler, session, context;
    protected RequestTask responseHandler;

    /** The field selection sent with the call, if any. */
    public FieldSelection fields;
    /** Set once the request went out. */
    public boolean used;
    /** The error the server gave for this method, or null. */
    public String error;
    /** The parsed answer, set by parse. */
    public Object result;

    public String getMethodName() {
        for (String n : new String[]{_name, name, typeName, command, route, method, requestName}) {
            if (n != null) return n;
        }
        return null;
    }

    public String getController() {
        String n = getMethodName();
        return n.substring(0, n.lastIndexOf("__"));
    }

    public String getAction() {
        String n = getMethodName();
        return n.substring(n.lastIndexOf("__") + 2);
    }

    public JSONObject params() {
        return toJson();
    }

    public JSONObject toJson() {
        return buildJson();
    }

    public JSONObject buildJson() {
        return new JSONObject();
    }

    public List<FieldSelection> getSelects() {
        return fields == null ? Collections.<FieldSelection>emptyList() : Collections.singletonList(fields);
    }

    public void setQuery(FieldSelection query) {
        fields = query;
    }

    /**
     * The request as one socket frame: [name, params, selects], as in an RPC batch.
     */
    public JSONArray toPayload() {
        return new JSONArray().put(getMethodName()).put(params()).put(fields == null ? new JSONObject() : fields.toJson());
    }

    public void parse(JSONObject json) throws Exception {
        parseResponse(json);
        Object parsed = response != null ? response : _response;
        if (parsed != null) result = parsed;
    }

    // A request overrides one of these; each passes on to the next.
    public void parseResponse(JSONObject json) throws Exception {
        parseResult(json);
    }

    public void parseResult(JSONObject json) throws Exception {
        readResponse(json);
    }

    public void readResponse(JSONObject json) throws Exception {
        fromJson(json);
    }

    public void fromJson(JSONObject json) throws Exception {
        parseJson(json);
    }

    public void parseJson(JSONObject json) throws Exception {
    }

    public void setCallback(ApiCallback callback) {
        setHandler(callback);
    }

    public void setHandler(ApiCallback callback) {
        setRequestContext(callback);
    }

    public void setRequestContext(ApiCallback callback) {
        setContext(callback);
    }

    public void setContext(ApiCallback callback) {
        setSession(callback);
    }

    public void setSession(ApiCallback callback) {
        this.callback = callback;
    }

    public void setResponseHandler(RequestTask responseHandler) {
        this.responseHandler = responseHandler;
    }
}
