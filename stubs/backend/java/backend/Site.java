// Stands in for the site API: forgot-password send-code and reset, send-otp and verify-otp,
// dm-read, the hall and DM bot triggers, and the two images (/hanako/avatar.png, /logo.png).
package backend;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.security.SecureRandom;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import javax.imageio.ImageIO;
import okhttp3.mockwebserver.MockResponse;
import okio.Buffer;
import org.json.JSONObject;

/**
 * Serves the mocked site routes by request path: solid 64x64 PNG images, emailed six-digit codes
 * for password reset and account verification, marking a user's unread DMs as read, and two bot
 * replies that insert rows into the in-memory store and announce each change through realtime.
 * Code sends share the sentAt map with backend.mail. A second send to the same address within a
 * minute gets 429. A code passes only if it equals the one held in backend.mail for that address
 * and was sent less than ten minutes earlier. A successful reset or verification removes that
 * entry, so each code works once. Store work is done while holding the lock on backend.store.
 */
final class Site {
    static final String BOT_ID = "78257113-e5da-4bcb-bb7a-9b1824439cd1";
    static final String BOT_NAME = "萌萌子";
    private static final long CODE_MILLIS = 10 * 60_000L;
    private final Backend backend;
    private final SecureRandom random = new SecureRandom();
    /** When each address was last sent a code. */
    private final Map<String, Long> sentAt = new ConcurrentHashMap<>();

    Site(Backend backend) {
        this.backend = backend;
    }

    MockResponse handle(Backend.Call call) throws Exception {
        switch (call.path) {
            case "/hanako/avatar.png":
                return png(new Color(0xF4A7C0));
            case "/logo.png":
                return png(new Color(0x6C8CFF));
            case "/api/forgot-password/send-code": {
                String email = call.json().optString("email").trim().toLowerCase();
                if (backend.auth.users.get(email) == null) return error(404, "这个邮箱还没注册");
                return sendCode(email);
            }
            case "/api/forgot-password/reset": {
                JSONObject body = call.json();
                String email = body.optString("email").trim().toLowerCase();
                JSONObject user = backend.auth.users.get(email);
                if (user == null || !codeValid(email, body.optString("code").trim())) return error(400, "验证码不对或已过期");
                if (body.optString("password").length() < 6) return error(400, "密码太短（至少 6 位）");
                backend.auth.setPassword(user, body.optString("password"));
                backend.mail.remove(email);
                return Backend.json(200, new JSONObject().put("ok", true));
            }
            case "/api/send-otp": {
                JSONObject user = signedIn(call);
                if (user == null) return error(401, "没有登录身份");
                if (user.optBoolean("verified")) return Backend.json(200, new JSONObject().put("status", "verified"));
                return sendCode(user.getString("email"));
            }
            case "/api/verify-otp": {
                JSONObject user = signedIn(call);
                if (user == null) return error(401, "没有登录身份");
                if (user.optBoolean("verified")) return Backend.json(200, new JSONObject().put("status", "verified"));
                if (!codeValid(user.getString("email"), call.json().optString("code").trim())) return error(400, "验证码不对或已过期");
                user.put("verified", true);
                backend.mail.remove(user.getString("email"));
                return Backend.json(200, new JSONObject().put("status", "verified"));
            }
            case "/api/dm-read":
                return dmRead(call);
            case "/api/hall-mengmegzi":
                return hallBot(call);
            case "/api/hanako-dm":
                return dmBot(call);
            default:
                return error(404, "no route " + call.path);
        }
    }

    private MockResponse sendCode(String email) throws Exception {
        Long last = sentAt.get(email);
        if (last != null && System.currentTimeMillis() - last < 60_000L) return error(429, "发送太频繁，一分钟后再试");
        backend.mail(email, String.format("%06d", random.nextInt(1_000_000)));
        sentAt.put(email, System.currentTimeMillis());
        return Backend.json(200, new JSONObject().put("status", "sent"));
    }

    private boolean codeValid(String email, String code) {
        Long at = sentAt.get(email);
        return code.equals(backend.mail.get(email)) && at != null && System.currentTimeMillis() - at < CODE_MILLIS;
    }

    private JSONObject signedIn(Backend.Call call) {
        return call.uid() == null ? null : backend.auth.byId(call.uid());
    }

    private MockResponse dmRead(Backend.Call call) throws Exception {
        if (call.uid() == null) return error(401, "没有登录身份");
        String pairKey = call.json().optString("pair_key");
        synchronized (backend.store) {
            for (JSONObject row : backend.store.table("dm_messages").rows) {
                if (row.optString("pair_key").equals(pairKey) && row.optString("recipient_id").equals(call.uid()) && row.isNull("read_at")) {
                    JSONObject old = new JSONObject(row.toString());
                    row.put("read_at", Store.now());
                    backend.realtime.changed("dm_messages", "UPDATE", row, old);
                }
            }
        }
        return Backend.json(200, new JSONObject().put("ok", true));
    }

    /** 萌萌子 answers the latest hall message; unforced, only when that message is not her own. */
    private MockResponse hallBot(Backend.Call call) throws Exception {
        boolean force = call.json().optBoolean("force");
        synchronized (backend.store) {
            Store.Table hall = backend.store.table("chat_messages");
            List<JSONObject> rows = new java.util.ArrayList<>(hall.rows);
            Rest.order(rows, "created_at.desc");
            JSONObject last = rows.isEmpty() ? null : rows.get(0);
            if (last == null || (!force && last.optString("user_id").equals(BOT_ID))) {
                return Backend.json(200, new JSONObject().put("replied", false));
            }
            String excerpt = last.optString("content");
            JSONObject reply = backend.store.insert(hall, new JSONObject()
                    .put("user_id", BOT_ID)
                    .put("username", BOT_NAME)
                    .put("avatar_url", backend.url() + "/hanako/avatar.png")
                    .put("content", "@" + last.optString("username") + " 收到：" + (excerpt.length() > 20 ? excerpt.substring(0, 20) + "…" : excerpt))
                    .put("reply_to", new JSONObject().put("id", last.optString("id")).put("username", last.optString("username")).put("excerpt", excerpt)), false);
            backend.realtime.changed("chat_messages", "INSERT", reply, null);
        }
        return Backend.json(200, new JSONObject().put("replied", true));
    }

    /** 萌萌子 answers a DM by quoting it back to its sender. */
    private MockResponse dmBot(Backend.Call call) throws Exception {
        if (call.uid() == null) return error(401, "没有登录身份");
        JSONObject body = call.json();
        String me = call.uid();
        String pairKey = me.compareTo(BOT_ID) < 0 ? me + ":" + BOT_ID : BOT_ID + ":" + me;
        String content = "sticker".equals(body.optString("kind")) ? "[" + body.optString("content") + "]" : body.optString("content");
        synchronized (backend.store) {
            JSONObject reply = backend.store.insert(backend.store.table("dm_messages"), new JSONObject()
                    .put("pair_key", pairKey)
                    .put("sender_id", BOT_ID)
                    .put("recipient_id", me)
                    .put("content", "「" + content + "」收到啦"), false);
            backend.realtime.changed("dm_messages", "INSERT", reply, null);
        }
        return Backend.json(200, new JSONObject().put("replied", true));
    }

    static MockResponse png(Color color) throws Exception {
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 64; x++) {
            for (int y = 0; y < 64; y++) image.setRGB(x, y, color.getRGB());
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return new MockResponse().setHeader("Content-Type", "image/png").setBody(new Buffer().write(out.toByteArray()));
    }

    private static MockResponse error(int status, String message) throws Exception {
        return Backend.json(status, new JSONObject().put("error", message));
    }
}
