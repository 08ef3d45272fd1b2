// Stands in for the Supabase project's token signing: HS256 JWTs as GoTrue issues them.
package backend;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import org.json.JSONObject;

final class Jwt {
    private static final String HEADER = encode("{\"alg\":\"HS256\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8));

    static String sign(String secret, JSONObject claims) {
        String unsigned = HEADER + "." + encode(claims.toString().getBytes(StandardCharsets.UTF_8));
        return unsigned + "." + encode(hmac(secret, unsigned));
    }

    /** The claims of a token signed with this secret and not expired, else null. */
    static JSONObject verify(String secret, String token) {
        if (token == null) return null;
        String[] parts = token.split("\\.");
        if (parts.length != 3) return null;
        byte[] expected = hmac(secret, parts[0] + "." + parts[1]);
        try {
            if (!MessageDigest.isEqual(expected, Base64.getUrlDecoder().decode(parts[2]))) return null;
            JSONObject claims = new JSONObject(new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8));
            // Standard JWTs may leave out exp, but a token without one reads as exp 0 here and is
            // refused as expired.
            return claims.optLong("exp") > System.currentTimeMillis() / 1000 ? claims : null;
        } catch (RuntimeException | org.json.JSONException e) {
            return null;
        }
    }

    private static byte[] hmac(String secret, String data) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(secret.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            return mac.doFinal(data.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String encode(byte[] bytes) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }
}
