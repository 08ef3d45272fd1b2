// Stands in for the Meting music API: url, pic, lrc, song, playlist and search by server and id,
// answered from the catalog data file (stubs/backend/catalog.json).
package backend;

import java.awt.Color;
import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.nio.file.Path;
import okhttp3.mockwebserver.MockResponse;
import okio.Buffer;
import org.json.JSONArray;
import org.json.JSONObject;

final class Meting {
    private final Backend backend;
    private final JSONObject catalog;

    Meting(Backend backend, Path file) throws Exception {
        this.backend = backend;
        this.catalog = new JSONObject(Files.readString(file));
    }

    MockResponse handle(Backend.Call call) throws Exception {
        JSONObject server = catalog.optJSONObject(String.valueOf(call.param("server")));
        String type = String.valueOf(call.param("type"));
        String id = String.valueOf(call.param("id"));
        if (server == null) return Backend.json(400, new JSONObject().put("error", "unknown server"));
        JSONObject song = find(server.getJSONArray("songs"), id);
        switch (type) {
            case "url":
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

    private JSONObject entry(Backend.Call call, JSONObject song) throws Exception {
        String base = backend.url() + "/meting/?server=" + call.param("server") + "&id=" + song.getString("id") + "&type=";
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
