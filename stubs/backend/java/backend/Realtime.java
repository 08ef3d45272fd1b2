// Stands in for Supabase realtime v1: the Phoenix v1 websocket with join, heartbeat, leave and
// postgres change events for the rows that change through rest v1.
package backend;

import java.util.ArrayList;
import java.util.List;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;
import org.json.JSONArray;
import org.json.JSONObject;

final class Realtime {
    /** One postgres_changes subscription of a joined channel. */
    private static final class Subscription {
        WebSocket socket;
        String topic, table, uid;
        int id;
    }

    private final Backend backend;
    private final List<Subscription> subscriptions = new ArrayList<>();
    private int nextId = 1;

    Realtime(Backend backend) {
        this.backend = backend;
    }

    MockResponse upgrade(RecordedRequest request) {
        if (Jwt.verify(backend.secret, request.getRequestUrl().queryParameter("apikey")) == null) {
            return new MockResponse().setResponseCode(401);
        }
        return new MockResponse().withWebSocketUpgrade(new WebSocketListener() {
            @Override
            public void onMessage(WebSocket socket, String text) {
                try {
                    receive(socket, new JSONObject(text));
                } catch (Exception e) {
                    socket.close(1011, String.valueOf(e.getMessage()));
                }
            }

            @Override
            public void onClosed(WebSocket socket, int code, String reason) {
                drop(socket, null);
            }

            @Override
            public void onFailure(WebSocket socket, Throwable t, Response response) {
                drop(socket, null);
            }
        });
    }

    private synchronized void receive(WebSocket socket, JSONObject message) throws Exception {
        String topic = message.getString("topic");
        String event = message.getString("event");
        JSONObject payload = message.optJSONObject("payload");
        JSONObject response = new JSONObject();
        switch (event) {
            case "phx_join": {
                String uid = uid(payload.optString("access_token"));
                JSONArray wanted = payload.getJSONObject("config").optJSONArray("postgres_changes");
                JSONArray granted = new JSONArray();
                for (int i = 0; wanted != null && i < wanted.length(); i++) {
                    JSONObject change = wanted.getJSONObject(i);
                    Subscription subscription = new Subscription();
                    subscription.socket = socket;
                    subscription.topic = topic;
                    // Only the table is kept, and the entry's event, schema and filter are echoed
                    // back but never applied. Every INSERT, UPDATE and DELETE on the table
                    // therefore reaches this subscription, while Supabase honours them.
                    subscription.table = change.getString("table");
                    subscription.uid = uid;
                    subscription.id = nextId++;
                    subscriptions.add(subscription);
                    granted.put(new JSONObject(change.toString()).put("id", subscription.id));
                }
                response.put("postgres_changes", granted);
                break;
            }
            case "access_token":
                for (Subscription subscription : subscriptions) {
                    if (subscription.socket == socket && subscription.topic.equals(topic)) {
                        subscription.uid = uid(payload.optString("access_token"));
                    }
                }
                return;
            case "phx_leave":
                drop(socket, topic);
                break;
            default:
                break;
        }
        socket.send(new JSONObject()
                .put("topic", topic)
                .put("event", "phx_reply")
                .put("ref", message.opt("ref"))
                .put("payload", new JSONObject().put("status", "ok").put("response", response))
                .toString());
    }

    private String uid(String token) {
        JSONObject claims = Jwt.verify(backend.secret, token);
        return claims != null && "authenticated".equals(claims.optString("role")) ? claims.optString("sub") : null;
    }

    private synchronized void drop(WebSocket socket, String topic) {
        subscriptions.removeIf(s -> s.socket == socket && (topic == null || s.topic.equals(topic)));
    }

    /** Sends a row change to every channel of that table whose user may read the row. */
    synchronized void changed(String table, String type, JSONObject record, JSONObject old) throws Exception {
        JSONArray columns = new JSONArray();
        for (Store.Column column : backend.store.table(table).columns.values()) {
            columns.put(new JSONObject().put("name", column.name).put("type", column.type));
        }
        for (Subscription subscription : subscriptions) {
            if (!subscription.table.equals(table) || !Rest.visible(subscription.uid, table, record)) continue;
            // old_record carries the whole previous row here, where Supabase by default sends at
            // most the primary key unless the table's replica identity is full.
            JSONObject data = new JSONObject()
                    .put("type", type)
                    .put("schema", "public")
                    .put("table", table)
                    .put("commit_timestamp", Store.now())
                    .put("columns", columns)
                    .put("record", type.equals("DELETE") ? new JSONObject() : record)
                    .put("old_record", old == null ? new JSONObject() : old)
                    .put("errors", JSONObject.NULL);
            subscription.socket.send(new JSONObject()
                    .put("topic", subscription.topic)
                    .put("event", "postgres_changes")
                    .put("ref", JSONObject.NULL)
                    .put("payload", new JSONObject().put("ids", new JSONArray().put(subscription.id)).put("data", data))
                    .toString());
        }
    }
}
