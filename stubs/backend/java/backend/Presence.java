// Stands in for the server of the app's own websocket (BuildConfig.UPSTREAM_URL, UpstreamProvider): a signed-in
// user's socket (its Bearer token checked) is kept while open, and when one joins or leaves every open socket is
// sent who is connected, a JSON array of {id, username, avatar_url} from profiles.
package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class Presence {
    private final Backend backend;
    private final Store.Table profiles;
    private final Map<WebSocket, String> sockets = new LinkedHashMap<>();

    Presence(Backend backend) throws Store.DbError {
        this.backend = backend;
        this.profiles = backend.store.table("profiles");
    }

    MockResponse upgrade(RecordedRequest request) throws Exception {
        JSONObject user = backend.bearer(request);
        if (user == null) return Backend.json(401, new JSONObject().put("message", "Invalid token"));
        String uid = user.optString("sub");
        return new MockResponse().withWebSocketUpgrade(new WebSocketListener() {
            @Override
            public void onOpen(WebSocket socket, Response response) {
                changed(socket, uid);
            }

            @Override
            public void onClosing(WebSocket socket, int code, String reason) {
                socket.close(1000, null);
            }

            @Override
            public void onClosed(WebSocket socket, int code, String reason) {
                changed(socket, null);
            }

            @Override
            public void onFailure(WebSocket socket, Throwable t, Response response) {
                changed(socket, null);
            }
        });
    }

    /** Keeps (uid) or drops (null) a socket, then sends every open socket the list of connected users. */
    private synchronized void changed(WebSocket socket, String uid) {
        if (uid != null) sockets.put(socket, uid);
        else if (sockets.remove(socket) == null) return;
        JSONArray users = new JSONArray();
        synchronized (backend.store) {
            for (String id : new LinkedHashSet<>(sockets.values())) {
                try {
                    JSONObject user = new JSONObject().put("id", id);
                    for (JSONObject row : profiles.rows) {
                        if (row.optString("id").equals(id)) user.put("username", row.opt("username")).put("avatar_url", row.opt("avatar_url"));
                    }
                    users.put(user);
                } catch (JSONException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        for (WebSocket open : new ArrayList<>(sockets.keySet())) {
            open.send(users.toString());
        }
    }
}
