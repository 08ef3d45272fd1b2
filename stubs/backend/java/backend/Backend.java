// Stands in for the three servers the app calls (map/backend-contract.md): the Supabase project
// (auth v1, rest v1, storage v1, realtime v1), the site API and the Meting API, on one local port.
package backend;

import java.net.InetAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import org.json.JSONObject;

public final class Backend extends Dispatcher {
    /** One request as the handlers see it: query pairs in order, the caller's claims when signed in. */
    static final class Call {
        final RecordedRequest request;
        final String method;
        final String path;
        final List<String[]> query = new ArrayList<>();
        final JSONObject user;

        Call(RecordedRequest request, JSONObject user) {
            this.request = request;
            this.method = request.getMethod();
            String target = request.getPath();
            int q = target.indexOf('?');
            this.path = q < 0 ? target : target.substring(0, q);
            if (q >= 0) {
                for (String pair : target.substring(q + 1).split("&")) {
                    if (pair.isEmpty()) continue;
                    int eq = pair.indexOf('=');
                    String key = eq < 0 ? pair : pair.substring(0, eq);
                    String value = eq < 0 ? "" : pair.substring(eq + 1);
                    query.add(new String[] {decode(key), decode(value)});
                }
            }
            this.user = user;
        }

        String param(String name) {
            for (String[] pair : query) {
                if (pair[0].equals(name)) return pair[1];
            }
            return null;
        }

        String header(String name) {
            return request.getHeader(name);
        }

        String text() {
            return request.getBody().readUtf8();
        }

        JSONObject json() throws Exception {
            String text = text();
            return text.isBlank() ? new JSONObject() : new JSONObject(text);
        }

        String uid() {
            return user == null ? null : user.optString("sub");
        }

        private static String decode(String text) {
            return URLDecoder.decode(text.replace("+", "%2B"), StandardCharsets.UTF_8);
        }
    }

    final String secret = System.getProperty("glassdemo.jwtSecret", "glassdemo-local-jwt-secret");
    final long tokenSeconds = Long.getLong("glassdemo.tokenSeconds", 3600L);
    /** What the server would mail: the last code sent to each address. */
    final Map<String, String> mail = new ConcurrentHashMap<>();
    final Store store;
    final Auth auth;
    final Rest rest;
    final Storage storage;
    final Site site;
    final Meting meting;
    final Realtime realtime;
    final Presence presence;
    private final MockWebServer server = new MockWebServer();

    private Backend(Path dir) throws Exception {
        store = new Store(dir.resolve("schema.sql"));
        auth = new Auth(this);
        realtime = new Realtime(this);
        presence = new Presence(this);
        rest = new Rest(this);
        storage = new Storage();
        site = new Site(this);
        meting = new Meting(this, dir.resolve("catalog.json"));
        server.setDispatcher(this);
    }

    /**
     * Starts the stand-in on 127.0.0.1 at the given port (0 picks a free one) and, unless a setting
     * names another backend, points the app's config (unnamed.BuildConfig) at it.
     */
    public static Backend start(int port) throws Exception {
        Backend backend = new Backend(Path.of(System.getProperty("glassdemo.backendDir", "stubs/backend")));
        backend.server.start(InetAddress.getByName("127.0.0.1"), port);
        if (System.getProperty("glassdemo.backend") == null) {
            System.setProperty("glassdemo.backend", backend.url());
        }
        backend.meting.startTls();
        return backend;
    }

    public String url() {
        return "http://127.0.0.1:" + server.getPort();
    }

    /** The last code mailed to this address, or null. */
    public String mailedCode(String email) {
        return mail.get(email);
    }

    /**
     * While down, the Meting region at this path (e.g. "/meting") answers 503 to audio requests. Kept
     * in a system property, which the test sandbox's classes and the running stand-in share.
     */
    public static void setMetingRegionDown(String path, boolean down) {
        Set<String> regions = new HashSet<>(Arrays.asList(System.getProperty("glassdemo.meting.down", "").split(",")));
        if (down) regions.add(path);
        else regions.remove(path);
        regions.remove("");
        System.setProperty("glassdemo.meting.down", String.join(",", regions));
    }

    /**
     * While set, GET and HEAD on this rest v1 table, and any call to this auth v1 endpoint (e.g. "token"), answer with this
     * status and body (a test's empty or failing table, a server that is down); a null body clears it. Kept in a system
     * property: a Robolectric test loads its own copy of this class.
     */
    public static void answerTable(String table, int status, String body) {
        if (body == null) System.clearProperty("glassdemo.answer." + table);
        else System.setProperty("glassdemo.answer." + table, status + " " + body);
    }

    public void stop() throws Exception {
        meting.tls.shutdown();
        server.shutdown();
    }

    public static void main(String[] args) throws Exception {
        Backend backend = start(Integer.getInteger("glassdemo.port", 54321));
        System.out.println("backend stand-in at " + backend.url());
    }

    void mail(String email, String code) {
        mail.put(email, code);
        System.out.println("[mail] to " + email + ": code " + code);
    }

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        try {
            String path = request.getRequestUrl().encodedPath();
            if (path.startsWith("/realtime/v1/")) return realtime.upgrade(request);
            if (path.equals("/presence")) return presence.upgrade(request);
            if (path.startsWith("/meting")) return meting.handle(new Call(request, null));
            if (path.startsWith("/api/") || path.startsWith("/hanako/") || path.equals("/logo.png")) {
                return site.handle(new Call(request, bearer(request)));
            }
            // A public bucket's objects are read with no key, as an image loader reads them.
            if (path.startsWith("/storage/v1/object/public/") && request.getMethod().equals("GET")) return storage.handle(new Call(request, null));
            // The mailbox, as a local project's mail catcher shows it: the last code sent to an address.
            if (path.startsWith("/mail/")) return json(200, new JSONObject().put("code", mail.get(Call.decode(path.substring(6)))));
            if (!apiKeyValid(request)) return json(401, new JSONObject().put("message", "Invalid API key"));
            String token = token(request);
            JSONObject user = bearer(request);
            if (token != null && user == null && Jwt.verify(secret, token) == null) {
                return json(401, new JSONObject().put("code", "PGRST301").put("message", "JWT expired"));
            }
            Call call = new Call(request, user);
            String answer = System.getProperty("glassdemo.answer." + path.substring(path.lastIndexOf('/') + 1));
            if (answer != null && (path.startsWith("/auth/v1/") || path.startsWith("/rest/v1/") && (call.method.equals("GET") || call.method.equals("HEAD")))) {
                return new MockResponse().setResponseCode(Integer.parseInt(answer.substring(0, answer.indexOf(' '))))
                        .setHeader("Content-Type", "application/json").setBody(answer.substring(answer.indexOf(' ') + 1));
            }
            if (path.startsWith("/auth/v1/")) return auth.handle(call);
            if (path.startsWith("/rest/v1/")) return rest.handle(call);
            if (path.startsWith("/storage/v1/")) return storage.handle(call);
            return json(404, new JSONObject().put("message", "no route " + path));
        } catch (Store.DbError e) {
            return dbError(e);
        } catch (Exception e) {
            return new MockResponse().setResponseCode(500).setBody(String.valueOf(e));
        }
    }

    private boolean apiKeyValid(RecordedRequest request) {
        String key = request.getHeader("apikey");
        if (key == null) key = request.getHeader("X-Supabase-Api-Key");
        if (key == null) key = request.getRequestUrl().queryParameter("apikey");
        return Jwt.verify(secret, key) != null;
    }

    private static String token(RecordedRequest request) {
        String header = request.getHeader("Authorization");
        return header != null && header.startsWith("Bearer ") ? header.substring(7) : null;
    }

    /** The claims of a signed-in user's token, or null for the anon key or no token. */
    JSONObject bearer(RecordedRequest request) {
        JSONObject claims = Jwt.verify(secret, token(request));
        return claims != null && "authenticated".equals(claims.optString("role")) ? claims : null;
    }

    static MockResponse json(int status, Object body) {
        return new MockResponse().setResponseCode(status).setHeader("Content-Type", "application/json").setBody(String.valueOf(body));
    }

    static MockResponse dbError(Store.DbError e) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("code", e.code);
        body.put("message", e.getMessage());
        body.put("details", JSONObject.NULL);
        body.put("hint", JSONObject.NULL);
        return json(e.status, new JSONObject(body));
    }
}
