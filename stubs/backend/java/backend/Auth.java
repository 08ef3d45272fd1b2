// Stands in for Supabase auth v1 (GoTrue): password and refresh-token grants, signup that returns a
// session at once, and the user update.
package backend;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import okhttp3.mockwebserver.MockResponse;
import org.json.JSONObject;

final class Auth {
    private final Backend backend;
    /** Users by e-mail: id, email, password (hashed), user_metadata, created_at, verified. */
    final Map<String, JSONObject> users = new ConcurrentHashMap<>();
    /** Live refresh tokens and the user id each belongs to. */
    private final Map<String, String> refreshTokens = new LinkedHashMap<>();
    private final SecureRandom random = new SecureRandom();

    Auth(Backend backend) {
        this.backend = backend;
    }

    synchronized MockResponse handle(Backend.Call call) throws Exception {
        String path = call.path.substring("/auth/v1".length());
        if (path.equals("/token") && call.method.equals("POST")) {
            JSONObject body = call.json();
            if ("password".equals(call.param("grant_type"))) {
                JSONObject user = users.get(body.optString("email").trim().toLowerCase());
                // Passwords are compared as a base64 SHA-256 digest in this stub, while GoTrue
                // stores bcrypt hashes.
                if (user == null || !user.getString("password").equals(hash(body.optString("password")))) {
                    return error(400, "invalid_grant", "Invalid login credentials");
                }
                return Backend.json(200, session(user));
            }
            if ("refresh_token".equals(call.param("grant_type"))) {
                // A refresh token is removed on first use, with no reuse window as GoTrue allows,
                // so a second use answers invalid_grant at once.
                String id = refreshTokens.remove(body.optString("refresh_token"));
                JSONObject user = id == null ? null : byId(id);
                if (user == null) return error(400, "invalid_grant", "Invalid Refresh Token: Refresh Token Not Found");
                return Backend.json(200, session(user));
            }
            return error(400, "unsupported_grant_type", "unsupported grant_type");
        }
        if (path.equals("/signup") && call.method.equals("POST")) {
            return signup(call.json());
        }
        if (path.equals("/user")) {
            JSONObject user = call.uid() == null ? null : byId(call.uid());
            if (user == null) return Backend.json(401, new JSONObject().put("code", 401).put("msg", "invalid JWT: unable to parse or verify signature"));
            if (call.method.equals("PUT")) {
                // Only user_metadata from data is merged here; GoTrue's PUT /user also changes
                // email and password, which this stub ignores.
                JSONObject data = call.json().optJSONObject("data");
                JSONObject meta = user.getJSONObject("user_metadata");
                for (Iterator<String> keys = data == null ? null : data.keys(); keys != null && keys.hasNext(); ) {
                    String key = keys.next();
                    meta.put(key, data.get(key));
                }
            }
            return Backend.json(200, publicUser(user));
        }
        return Backend.json(404, new JSONObject().put("msg", "no route " + call.path));
    }

    private MockResponse signup(JSONObject body) throws Exception {
        String email = body.optString("email").trim().toLowerCase();
        String password = body.optString("password");
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            return error(400, "validation_failed", "Unable to validate email address: invalid format");
        }
        if (users.containsKey(email)) return error(422, "user_already_exists", "User already registered");
        if (password.length() < 6) return error(422, "weak_password", "Password should be at least 6 characters.");
        JSONObject meta = body.optJSONObject("data") == null ? new JSONObject() : body.getJSONObject("data");
        JSONObject user = new JSONObject()
                .put("id", UUID.randomUUID().toString())
                .put("email", email)
                .put("password", hash(password))
                .put("user_metadata", meta)
                .put("created_at", Store.now())
                .put("verified", false);
        // The project's new-user trigger: a profiles row with the chosen username.
        synchronized (backend.store) {
            Store.Table profiles = backend.store.table("profiles");
            JSONObject row = new JSONObject().put("id", user.getString("id")).put("username", meta.optString("username", email.substring(0, email.indexOf('@'))));
            try {
                backend.store.insert(profiles, row, false);
            } catch (Store.DbError e) {
                return error(500, "unexpected_failure", "Database error saving new user");
            }
        }
        users.put(email, user);
        return Backend.json(200, session(user));
    }

    JSONObject byId(String id) {
        for (JSONObject user : users.values()) {
            if (user.optString("id").equals(id)) return user;
        }
        return null;
    }

    /** Sets a new password; every refresh token of the user stops working. */
    synchronized void setPassword(JSONObject user, String password) throws Exception {
        user.put("password", hash(password));
        refreshTokens.values().removeIf(id -> id.equals(user.optString("id")));
    }

    private JSONObject session(JSONObject user) throws Exception {
        long now = System.currentTimeMillis() / 1000;
        JSONObject claims = new JSONObject()
                .put("sub", user.getString("id"))
                .put("email", user.getString("email"))
                .put("role", "authenticated")
                .put("aud", "authenticated")
                .put("session_id", UUID.randomUUID().toString())
                .put("iat", now)
                .put("exp", now + backend.tokenSeconds);
        byte[] bytes = new byte[24];
        random.nextBytes(bytes);
        String refresh = Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
        refreshTokens.put(refresh, user.getString("id"));
        return new JSONObject()
                .put("access_token", Jwt.sign(backend.secret, claims))
                .put("token_type", "bearer")
                .put("expires_in", backend.tokenSeconds)
                .put("expires_at", now + backend.tokenSeconds)
                .put("refresh_token", refresh)
                .put("user", publicUser(user));
    }

    private static JSONObject publicUser(JSONObject user) throws Exception {
        // email_confirmed_at is always the creation time here, even while verified is false;
        // GoTrue leaves it null until the address is confirmed.
        return new JSONObject()
                .put("id", user.getString("id"))
                .put("aud", "authenticated")
                .put("role", "authenticated")
                .put("email", user.getString("email"))
                .put("email_confirmed_at", user.getString("created_at"))
                .put("user_metadata", user.getJSONObject("user_metadata"))
                .put("created_at", user.getString("created_at"));
    }

    private static MockResponse error(int status, String code, String message) throws Exception {
        JSONObject body = new JSONObject().put("code", status).put("error_code", code).put("msg", message);
        if (code.equals("invalid_grant")) body = new JSONObject().put("error", code).put("error_description", message);
        return Backend.json(status, body);
    }

    private static String hash(String password) throws Exception {
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(password.getBytes(StandardCharsets.UTF_8));
        return Base64.getEncoder().encodeToString(digest);
    }
}
