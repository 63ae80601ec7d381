package testsupport;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/**
 * Starts the backend stand-in (stubs/backend, Node) on a free port of this machine, once per test JVM,
 * and points the app at it through the {@code lanmenia.server} setting.
 */
public final class Backend {
    private static String origin;

    private Backend() {
    }

    public static synchronized String start() {
        if (origin != null) {
            return origin;
        }
        String given = System.getProperty("lanmenia.server");
        if (given != null && !given.isEmpty()) {
            return origin = given;
        }
        try {
            File root = new File(System.getProperty("user.dir"));
            Process process = new ProcessBuilder("node", "stubs/backend/server.js", "--port", "0")
                    .directory(root)
                    .redirectErrorStream(true)
                    .start();
            Runtime.getRuntime().addShutdownHook(new Thread(process::destroy));
            BufferedReader out = new BufferedReader(
                    new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8));
            String line;
            while ((line = out.readLine()) != null) {
                if (line.startsWith("listening on ")) {
                    origin = "http://127.0.0.1:" + line.substring("listening on ".length()).trim();
                    break;
                }
            }
            if (origin == null) {
                throw new IllegalStateException("the backend stand-in did not start");
            }
            Thread drain = new Thread(() -> {
                try {
                    while (out.readLine() != null) {
                        // keeps the pipe from filling up
                    }
                } catch (java.io.IOException ignored) {
                    // the process ended
                }
            });
            drain.setDaemon(true);
            drain.start();
            System.setProperty("lanmenia.server", origin);
            return origin;
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Posts an outside event to the stand-in (POST /admin/ACTION, see server.js) and returns its JSON answer. */
    public static String admin(String action, String json) {
        return post("/admin/" + action, "", json);
    }

    /** One call of the stand-in's RPC under a session key, as the app sends it; returns the raw answer. */
    public static String rpc(String key, String method, String paramsJson) {
        return post("/rpc/app/", key, "[[\"" + method.replace("\\", "\\\\") + "\"," + paramsJson + "]]");
    }

    /** A POST to the stand-in; returns the raw answer (its error answer too). */
    public static String post(String path, String key, String body) {
        try {
            java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(start() + path).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("key", key);
            c.setRequestProperty("Content-Type", "application/json");
            c.getOutputStream().write(body.getBytes(StandardCharsets.UTF_8));
            java.io.InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream();
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The result of one RPC call as the seeded driver (session "seed-key-driver-1"): to read the stand-in's state. */
    public static org.json.JSONObject result(String method, org.json.JSONObject params) {
        try {
            org.json.JSONArray first = new org.json.JSONArray(rpc("seed-key-driver-1", method, params.toString())).getJSONArray(0);
            if (!first.isNull(1)) {
                throw new IllegalStateException(method + ": " + first.get(1));
            }
            return first.getJSONObject(0);
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
