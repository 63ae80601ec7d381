package testsupport;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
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
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(Backend.start() + path).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("key", "seed-key-driver-1");
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = c.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
