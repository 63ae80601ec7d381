package testsupport;

import org.json.JSONArray;
import org.json.JSONObject;

/** Reads the stand-in's state as the app would, over its RPC, with the seeded driver's session key. */
public final class StandInRpc {
    private StandInRpc() {
    }

    public static JSONObject call(String method, JSONObject params) throws org.json.JSONException {
        return post("/rpc/app/", new JSONArray().put(new JSONArray().put(method).put(params)).toString())
                .optJSONArray(0).optJSONObject(0);
    }

    /** POST /admin/{name}: an outside event (a message written, an auto log-off started ...). */
    public static JSONObject admin(String name, JSONObject body) throws org.json.JSONException {
        return new JSONObject(send("/admin/" + name, body.toString()));
    }

    private static JSONArray post(String path, String body) throws org.json.JSONException {
        return new JSONArray(send(path, body));
    }

    private static String send(String path, String body) {
        return Backend.post(path, "seed-key-driver-1", body);
    }
}
