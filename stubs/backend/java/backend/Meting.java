// Stands in for the Meting music API: url, pic, lrc, song, playlist and search by server and id,
// answered from the catalog data file (stubs/backend/catalog.json). It also listens on https (a local
// certificate this JVM is made to trust), as the audio and cover URLs it answers are https ones; its
// two regions are /meting and /meting-b on that port.
package backend;

import java.awt.Color;
import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.net.InetAddress;
import java.security.KeyStore;
import java.util.Arrays;
import javax.net.ssl.SSLContext;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.tls.HandshakeCertificates;
import okhttp3.tls.HeldCertificate;
import okhttp3.mockwebserver.MockResponse;
import okio.Buffer;
import org.json.JSONArray;
import org.json.JSONObject;

final class Meting {
    private final Backend backend;
    private final JSONObject catalog;

    final MockWebServer tls = new MockWebServer();

    Meting(Backend backend, Path file) throws Exception {
        this.backend = backend;
        this.catalog = new JSONObject(Files.readString(file));
    }

    /**
     * Starts the https listener and, unless settings name others, makes its two regions the app's
     * Meting bases. The JVM's default trust (okhttp's and URLConnection's) takes the local root.
     */
    void startTls() throws Exception {
        HeldCertificate root = new HeldCertificate.Builder().certificateAuthority(0).commonName("glassdemo local").build();
        HeldCertificate cert = new HeldCertificate.Builder().signedBy(root).addSubjectAlternativeName("127.0.0.1")
                .addSubjectAlternativeName("localhost").build();
        tls.useHttps(new HandshakeCertificates.Builder().heldCertificate(cert).build().sslSocketFactory(), false);
        tls.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                try {
                    return handle(new Backend.Call(request, null));
                } catch (Exception e) {
                    return new MockResponse().setResponseCode(500).setBody(String.valueOf(e));
                }
            }
        });
        // The build picks the port (glassdemo.meting.port), as the featured playlist asset names it; else a free one.
        tls.start(InetAddress.getByName("127.0.0.1"), Integer.getInteger("glassdemo.meting.port", 0));
        KeyStore trust = KeyStore.getInstance("PKCS12");
        trust.load(null, null);
        trust.setCertificateEntry("glassdemo-local", root.certificate());
        Path store = Files.createTempFile("glassdemo-trust", ".p12");
        try (var out = Files.newOutputStream(store)) {
            trust.store(out, "glassdemo".toCharArray());
        }
        System.setProperty("javax.net.ssl.trustStore", store.toString());
        System.setProperty("javax.net.ssl.trustStorePassword", "glassdemo");
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        SSLContext.setDefault(new HandshakeCertificates.Builder().addTrustedCertificate(root.certificate()).build().sslContext());
        String base = "https://127.0.0.1:" + tls.getPort();
        if (System.getProperty("glassdemo.metingUrl") == null) System.setProperty("glassdemo.metingUrl", base + "/meting");
        if (System.getProperty("glassdemo.meting.bases") == null) {
            System.setProperty("glassdemo.meting.bases", System.getProperty("glassdemo.metingUrl") + "," + base + "/meting-b");
        }
    }

    MockResponse handle(Backend.Call call) throws Exception {
        JSONObject server = catalog.optJSONObject(String.valueOf(call.param("server")));
        String type = String.valueOf(call.param("type"));
        String id = String.valueOf(call.param("id"));
        if (server == null) return Backend.json(400, new JSONObject().put("error", "unknown server"));
        JSONObject song = find(server.getJSONArray("songs"), id);
        switch (type) {
            case "url":
                if (Arrays.asList(System.getProperty("glassdemo.meting.down", "").split(",")).contains(region(call))) return Backend.json(503, new JSONObject().put("error", "region down"));
                return song == null ? Backend.json(404, new JSONObject().put("error", "no such song")) : wav(song);
            case "pic":
                return song == null ? Backend.json(404, new JSONObject().put("error", "no such song")) : Site.png(Color.decode(song.getString("color")));
            case "lrc":
                return song == null ? Backend.json(404, new JSONObject().put("error", "no such song")) : new MockResponse().setHeader("Content-Type", "text/plain; charset=utf-8").setBody(song.getString("lrc"));
            case "song":
                return Backend.json(200, song == null ? new JSONArray() : new JSONArray().put(entry(call, song)));
            case "playlist": {
                JSONArray out = new JSONArray();
                JSONObject list = find(server.getJSONArray("playlists"), id);
                for (int i = 0; list != null && i < list.getJSONArray("songs").length(); i++) {
                    out.put(entry(call, find(server.getJSONArray("songs"), list.getJSONArray("songs").getString(i))));
                }
                return Backend.json(200, out);
            }
            case "search": {
                JSONArray out = new JSONArray();
                String keyword = String.valueOf(call.param("keyword")).toLowerCase();
                JSONArray songs = server.getJSONArray("songs");
                // Search is a case-insensitive substring match of the keyword against name plus
                // artist in the catalog file, whereas the real service hands the keyword to the
                // chosen music platform's own search.
                for (int i = 0; i < songs.length(); i++) {
                    JSONObject s = songs.getJSONObject(i);
                    if ((s.getString("name") + " " + s.getString("artist")).toLowerCase().contains(keyword)) out.put(entry(call, s));
                }
                return Backend.json(200, out);
            }
            default:
                return Backend.json(400, new JSONObject().put("error", "unknown type " + type));
        }
    }

    private static JSONObject find(JSONArray items, String id) throws Exception {
        for (int i = 0; i < items.length(); i++) {
            if (items.getJSONObject(i).getString("id").equals(id)) return items.getJSONObject(i);
        }
        return null;
    }

    /** The region path the call came in on ("/meting" or "/meting-b"). */
    private static String region(Backend.Call call) {
        String path = call.path;
        return path.endsWith("/") ? path.substring(0, path.length() - 1) : path;
    }

    private JSONObject entry(Backend.Call call, JSONObject song) throws Exception {
        // The links point back at the region the call came in on, over https.
        String base = "https://127.0.0.1:" + tls.getPort() + region(call) + "/?server=" + call.param("server") + "&id=" + song.getString("id") + "&type=";
        return new JSONObject()
                .put("name", song.getString("name"))
                .put("title", song.getString("name"))
                .put("artist", song.getString("artist"))
                .put("author", song.getString("artist"))
                .put("url", base + "url")
                .put("pic", base + "pic")
                .put("lrc", base + "lrc");
    }

    /** The song's tone as 16-bit mono PCM WAV. */
    private static MockResponse wav(JSONObject song) throws Exception {
        // Every url answer is a generated sine wave at the song's tone for its seconds, sampled at
        // 8 kHz, rather than the track's real audio as the real service gives.
        int rate = 8000, samples = rate * song.getInt("seconds");
        ByteBuffer pcm = ByteBuffer.allocate(samples * 2).order(ByteOrder.LITTLE_ENDIAN);
        for (int i = 0; i < samples; i++) {
            pcm.putShort((short) (Math.sin(2 * Math.PI * song.getInt("tone") * i / rate) * 8000));
        }
        ByteBuffer header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN);
        header.put("RIFF".getBytes()).putInt(36 + samples * 2).put("WAVEfmt ".getBytes())
                .putInt(16).putShort((short) 1).putShort((short) 1).putInt(rate).putInt(rate * 2).putShort((short) 2).putShort((short) 16)
                .put("data".getBytes()).putInt(samples * 2);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(header.array());
        out.write(pcm.array());
        return new MockResponse().setHeader("Content-Type", "audio/wav").setBody(new Buffer().write(out.toByteArray()));
    }
}
