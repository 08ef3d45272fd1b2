// Stands in for Supabase storage v1: object upload, get and delete in public buckets.
package backend;

import java.util.LinkedHashMap;
import java.util.Map;
import okhttp3.mockwebserver.MockResponse;
import okio.Buffer;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Keeps uploaded objects and their content types in memory, keyed by bucket and path with any
 * leading public/ dropped. Uploads and deletes need a signed-in caller. An upload to an existing
 * key gets 409 unless the x-upsert header is true.
 */
final class Storage {
    private final Map<String, byte[]> objects = new LinkedHashMap<>();
    private final Map<String, String> types = new LinkedHashMap<>();

    synchronized MockResponse handle(Backend.Call call) throws Exception {
        // /storage/v1/object/<bucket>/<path> and /storage/v1/object/public/<bucket>/<path> name the same object.
        String key = call.path.substring("/storage/v1/object/".length()).replaceFirst("^public/", "");
        switch (call.method) {
            case "GET": {
                byte[] bytes = objects.get(key);
                if (bytes == null) return Backend.json(404, error("404", "not_found", "Object not found"));
                return new MockResponse().setHeader("Content-Type", types.get(key)).setBody(new Buffer().write(bytes));
            }
            case "POST":
            case "PUT": {
                if (call.uid() == null) return Backend.json(403, error("403", "Unauthorized", "new row violates row-level security policy"));
                if (objects.containsKey(key) && !"true".equals(call.header("x-upsert"))) {
                    return Backend.json(409, error("409", "Duplicate", "The resource already exists"));
                }
                objects.put(key, call.request.getBody().readByteArray());
                String type = call.header("Content-Type");
                types.put(key, type == null ? "application/octet-stream" : type);
                return Backend.json(200, new JSONObject().put("Key", key));
            }
            case "DELETE":
                if (call.uid() == null) return Backend.json(403, error("403", "Unauthorized", "new row violates row-level security policy"));
                if (objects.remove(key) == null) return Backend.json(404, error("404", "not_found", "Object not found"));
                types.remove(key);
                return Backend.json(200, new JSONArray().put(new JSONObject().put("name", key)));
            default:
                return Backend.json(405, error("405", "method", call.method + " not allowed"));
        }
    }

    private static JSONObject error(String status, String error, String message) throws Exception {
        return new JSONObject().put("statusCode", status).put("error", error).put("message", message);
    }
}
