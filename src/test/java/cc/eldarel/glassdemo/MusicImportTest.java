/*
 * Robolectric tests of the music tab's imports, driven through MusicPlaybackTest's UI helpers.
 * They cover song and playlist links resolved through Meting, a picked local audio file, and, when
 * signed in, uploads to the cloud table that come back after a fresh install. Each test runs
 * between MusicPlaybackTest's pauseFrames and restart and its forget, so the static stores begin
 * each test in the same way.
 */
package cc.eldarel.glassdemo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.media.MediaMetadataRetriever;
import android.net.Uri;
import androidx.activity.compose.ContentLauncher;
import java.io.File;
import java.nio.file.Files;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

import unnamed.AuthManager;
import unnamed.BuildConfig;
import unnamed.ComposeHostView;
import unnamed.LinkImportSection;
import unnamed.MusicRepository;

@RunWith(RobolectricTestRunner.class)
public class MusicImportTest {

    @Before
    public void freshStart() {
        MusicPlaybackTest.pauseFrames();
        MusicPlaybackTest.restart();
    }

    @After
    public void cleanUp() {
        MusicPlaybackTest.forget();
    }

    @Test
    public void songAndPlaylistLinksResolveThroughMeting() throws Exception {
        ComposeHostView host = MusicPlaybackTest.openMusic();
        // importLink enters the link and waits until the given status text appears on screen.
        MusicPlaybackTest.importLink(host, "https://music.163.com/#/song?id=1001", "\u89e3\u6790\u5230 1 \u9996\uff0c\u52a0\u5165 1 \u9996");
        MusicPlaybackTest.importLink(host, "https://y.qq.com/n/ryqq/songDetail/003aQYLo2x8izP", "\u89e3\u6790\u5230 1 \u9996\uff0c\u52a0\u5165 1 \u9996");
        // The playlist's expected text carries the numbers 3 and 2, and each single song's text
        // carries 1 and 1. The size check of 4 below matches 1 + 1 + 2 added tracks.
        MusicPlaybackTest.importLink(host, "https://music.163.com/playlist?id=9001", "\u89e3\u6790\u5230 3 \u9996\uff0c\u52a0\u5165 2 \u9996");
        assertEquals(4, MusicRepository.customTracks.size());
        // A link the resolver does not recognise only changes the status text and leaves the
        // library at 4 tracks.
        MusicPlaybackTest.importLink(host, "https://example.com/list/1", "\u8ba4\u4e0d\u51fa\u8fd9\u4e2a\u94fe\u63a5");
        assertEquals(4, MusicRepository.customTracks.size());
    }

    @Test
    public void pickedLocalAudioBecomesATrackNamedByItsTagsOrFile() throws Exception {
        ComposeHostView host = MusicPlaybackTest.openMusic();
        // The file holds three arbitrary bytes. The file name and the artist tag registered below
        // are the only data the import can take its names from.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "\u6668\u5149.mp3");
        Files.write(file.toPath(), new byte[] {1, 2, 3});
        Uri uri = Uri.fromFile(file);
        // Registers an artist tag for exactly this uri with Robolectric's metadata retriever, so
        // that the import finds a tag to read.
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(RuntimeEnvironment.getApplication(), uri),
                MediaMetadataRetriever.METADATA_KEY_ARTIST, "\u672c\u5730\u6b4c\u624b");
        assertTrue(host.click(LinkImportSection.LOCAL_LABEL));
        // Calling the launched picker's result callback with the uri acts as the user's pick.
        ContentLauncher.getLaunched().getOnResult().invoke(uri);
        String screen = MusicPlaybackTest.waitFor(host, "\u52a0\u5165 1 \u9996");
        assertTrue(screen, screen.contains("\u6668\u5149"));
        assertEquals(uri.toString(), MusicRepository.customTracks.get(0).audio);
        assertEquals("\u672c\u5730\u6b4c\u624b", MusicRepository.customTracks.get(0).artist);
        // Picking the same file again adds nothing.
        assertTrue(host.click(LinkImportSection.LOCAL_LABEL));
        // Picking the same uri a second time should report a count of 0 and leave the library at
        // one track.
        ContentLauncher.getLaunched().getOnResult().invoke(uri);
        assertTrue(MusicPlaybackTest.waitFor(host, "\u52a0\u5165 0 \u9996").contains("\u52a0\u5165 0 \u9996"));
        assertEquals(1, MusicRepository.customTracks.size());
    }

    @Test
    public void signedInImportsGoToTheCloudAndComeBackAfterAFreshStart() throws Exception {
        // System.nanoTime makes the account name unique, so repeated runs against the same backend
        // don't collide.
        JSONObject session = RootNavigationTest.signUp("music" + System.nanoTime());
        assertTrue(AuthManager.applyTokenResponse(session));
        ComposeHostView host = MusicPlaybackTest.openMusic();
        MusicPlaybackTest.importLink(host, "https://music.163.com/#/song?id=1002", "\u52a0\u5165 1 \u9996");
        String userId = session.getJSONObject("user").getString("id");
        JSONArray rows = new JSONArray();
        // Polls the cloud table up to 100 times at 50 ms intervals, about 5 seconds in all,
        // because the upload runs in the background.
        for (int i = 0; i < 100 && rows.length() == 0; i++) {
            Thread.sleep(50);
            rows = cloudTracks(session.getString("access_token"), userId);
        }
        // The import's upload and the library's first sync may both send the new track.
        assertTrue(rows.length() >= 1);
        // A link from music.163.com is expected to be stored with the source "netease".
        assertEquals("netease", rows.getJSONObject(0).getString("source"));

        // A fresh install: nothing on the device, the same account signs in again.
        RuntimeEnvironment.getApplication().getSharedPreferences("music-store", 0).edit().clear().commit();
        MusicPlaybackTest.restart();
        assertTrue(AuthManager.applyTokenResponse(session));
        ComposeHostView again = MusicPlaybackTest.openMusic();
        // Although "music-store" was cleared, the screen must still reach this text after the new
        // sign-in.
        String screen = MusicPlaybackTest.waitFor(again, "\u591c\u884c\u5217\u8f66");
        assertTrue(screen, screen.contains("\u591c\u884c\u5217\u8f66"));
    }

    private static JSONArray cloudTracks(String token, String userId) throws Exception {
        // This is a Supabase REST query filtered with user_id=eq.<id>. It needs the anon key as
        // apikey and the user's access token as the bearer token.
        Request request = new Request.Builder().url(BuildConfig.supabaseUrl + "/rest/v1/user_music_tracks?select=*&user_id=eq." + userId)
                .header("apikey", BuildConfig.anonKey).header("Authorization", "Bearer " + token).build();
        // Try-with-resources closes the response and its body, even when parsing the JSON throws.
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return new JSONArray(response.body().string());
        }
    }
}
