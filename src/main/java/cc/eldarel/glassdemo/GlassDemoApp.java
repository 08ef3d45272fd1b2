/*
 * Sets up process-wide state when the application starts: it installs a crash-log handler,
 * restores the music, auth, feed and chat stores from their own SharedPreferences files, and
 * registers a notification channel. Each store is filled only while its static prefs field is
 * still null, so that field also marks the store as loaded, and a later onCreate in the same
 * process leaves the stores alone. The music block also restores the chosen source and may replace
 * HttpClientConfig.baseUrl. The class also acts as the image-loader provider, building a loader
 * whose memory and disk caches are created lazily.
 */
package cc.eldarel.glassdemo;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import kotlin.LazyKt;
import kotlin.Result;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import kotlin.collections.IntIterator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;
import unnamed.AppGlobals;
import unnamed.AppImageLoader;
import unnamed.AppImageLoaderBuilder;
import unnamed.AuthManager;
import unnamed.CacheFactory;
import unnamed.ChatPresenter;
import unnamed.ChatStore;
import unnamed.CrashLogHandler;
import unnamed.FeedStore;
import unnamed.HttpClientConfig;
import unnamed.ImageLoaderProvider;
import unnamed.MetingBaseRegistry;
import unnamed.MusicRepository;
import unnamed.NotificationStore;
import unnamed.MusicSource;
import unnamed.Session;
import unnamed.Track;

public final class GlassDemoApp extends Application implements ImageLoaderProvider {

    @Override
    public final void onCreate() {
        // FEATURED is the fallback source. A saved source replaces it only if it matches one of
        // MusicSource.ENTRIES, and only when custom tracks were restored.
        MusicSource source = MusicSource.FEATURED;
        super.onCreate();
        NotificationStore.context = this;
        // The chat's realtime follows the signed-in session from the start.
        ChatPresenter.start();
        // The handler is installed once per process. It receives the previously installed default
        // handler along with the crash-log prefs.
        if (AppGlobals.crashLogPrefs == null) {
            SharedPreferences prefs = getApplicationContext().getSharedPreferences("crash-log", 0);
            AppGlobals.crashLogPrefs = prefs;
            java.lang.Thread.UncaughtExceptionHandler previous = java.lang.Thread.getDefaultUncaughtExceptionHandler();
            java.lang.Thread.setDefaultUncaughtExceptionHandler(new CrashLogHandler(previous, prefs));
        }
        MusicRepository musicRepository = MusicRepository.INSTANCE;
        SharedPreferences musicPrefs = MusicRepository.prefs;
        String noAvatar = null;
        // The label lets the Meting-base check jump straight to the auth restore when the saved
        // base is not one of the known bases.
        restore:
        {
            if (musicPrefs == null) {
                SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("music-store", 0);
                MusicRepository.prefs = sharedPreferences;
                // Favourites and history are stored as string-list payloads parsed by
                // MusicRepository.parseStringList, and the history key fills recommendedTracks. A
                // missing key passes null to the parser.
                MusicRepository.favouriteIds.addAll(MusicRepository.parseStringList(sharedPreferences.getString("music-favourites-v1", null)));
                MusicRepository.recommendedTracks.addAll(MusicRepository.parseStringList(sharedPreferences.getString("music-history-v1", null)));
                SnapshotStateList customTracks = MusicRepository.customTracks;
                String tracksJson = sharedPreferences.getString("music-custom-tracks-v1", null);
                List tracks = EmptyList.INSTANCE;
                Object result = tracks;
                // A missing or blank custom-tracks value keeps the empty list, so customTracks
                // gets nothing added.
                if (tracksJson != null && !StringsKt.isBlank(tracksJson)) {
                    Object parsed;
                    // Any exception while parsing becomes a Result.Failure. The whole custom list
                    // then falls back to empty, dropping any entries parsed before the error.
                    try {
                        JSONArray array = new JSONArray(tracksJson);
                        IntRange range = RangesKt.until(0, array.length());
                        ArrayList list = new ArrayList<>();
                        parsed = list;
                        Iterator iterator = range.iterator();
                        while (iterator.hasNext()) {
                            // optJSONObject yields null for entries that are not objects; these
                            // are skipped, as are objects with a blank or missing id.
                            JSONObject object = array.optJSONObject(((IntIterator) iterator).nextInt());
                            Track track;
                            if (object != null) {
                                String id = object.optString("id");
                                if (StringsKt.isBlank(id)) {
                                    id = null;
                                }
                                if (id != null) {
                                    String title = object.optString("title");
                                    if (StringsKt.isBlank(title)) {
                                        // A blank title gets a fixed fallback title. Artist, cover
                                        // and audio are kept as given, so a missing key becomes an
                                        // empty string.
                                        title = "\u672a\u547d\u540d";
                                    }
                                    String artist = object.optString("artist");
                                    String cover = object.optString("cover");
                                    String audio = object.optString("audio");
                                    // A missing hue defaults to 200. Span is normalised so that
                                    // any value except 2 becomes 1; for example, 3 or 0 both give
                                    // 1. A missing local flag defaults to true.
                                    int hue = object.optInt("hue", 200);
                                    int span = object.optInt("span", 1) == 2 ? 2 : 1;
                                    boolean local = object.optBoolean("local", true);
                                    track = new Track(id, title, artist, cover, audio, hue, span, local, true);
                                } else {
                                    track = null;
                                }
                            } else {
                                track = null;
                            }
                            if (track != null) {
                                list.add(track);
                            }
                        }
                    } catch (Throwable e) {
                        parsed = new Result.Failure(e);
                    }
                    if (!(parsed instanceof Result.Failure)) {
                        result = parsed;
                    }
                    tracks = (List) result;
                    result = tracks;
                }
                customTracks.addAll(tracks);
                // The stored source name is consulted only when at least one custom track exists.
                // The loop finds the first MusicSource whose name() equals the stored string and
                // leaves candidate null when nothing matches or nothing was stored.
                if (!MusicRepository.customTracks.isEmpty()) {
                    Iterator iterator = MusicSource.ENTRIES.iterator();
                    Object candidate;
                    do {
                        if (!iterator.hasNext()) {
                            candidate = null;
                            break;
                        }
                        candidate = iterator.next();
                    } while (!Intrinsics.areEqual(((MusicSource) candidate).name(), sharedPreferences.getString("music-source-v1", null)));
                    MusicSource saved = (MusicSource) candidate;
                    if (saved != null) {
                        source = saved;
                    }
                }
                MusicRepository.source.setValue(source);
                // Malformed base JSON is ignored and HttpClientConfig.baseUrl keeps its current value.
                try {
                    // The stored object holds a base string and a save time in milliseconds. A
                    // missing "at" reads as 0, which makes the age far larger than the limit, so
                    // the base is not applied.
                    String metingJson = sharedPreferences.getString("music-meting-base-v2", null);
                    if (metingJson != null) {
                        JSONObject object = new JSONObject(metingJson);
                        String currentBase = HttpClientConfig.baseUrl;
                        String base = object.optString("base");
                        if (StringsKt.isBlank(base)) {
                            base = null;
                        }
                        long savedAt = object.optLong("at");
                        if (base != null) {
                            List knownBases = MetingBaseRegistry.KNOWN_BASES;
                            // An empty known-bases list skips the check and keeps baseUrl. A base
                            // that is not in the list leaves through break restore, with baseUrl
                            // unchanged.
                            if (knownBases == null || !knownBases.isEmpty()) {
                                Iterator iterator = knownBases.iterator();
                                do {
                                    if (!iterator.hasNext()) {
                                        break restore;
                                    }
                                } while (!Intrinsics.areEqual((String) iterator.next(), base));
                                // A known saved base is reused for up to six hours
                                if (System.currentTimeMillis() - savedAt < 21600000L) {
                                    // 21600000 ms is 6 × 3600 × 1000. A base saved 5 hours ago has
                                    // an age of 18000000, below the limit, so it is applied; one
                                    // saved 7 hours ago keeps the current base.
                                    HttpClientConfig.baseUrl = base;
                                }
                            }
                        }
                    }
                } catch (Throwable e) {}
            }
        }
        AuthManager authManager = AuthManager.INSTANCE;
        // The assignment inside the expression sets AuthManager.prefs before session-v1 is read,
        // so the session is restored at most once per process.
        if (AuthManager.prefs == null) {
            String sessionJson = (AuthManager.prefs = getApplicationContext().getSharedPreferences("auth-store", 0))
                    .getString("session-v1", null);
            if (sessionJson != null && !StringsKt.isBlank(sessionJson)) {
                try {
                    JSONObject object = new JSONObject(sessionJson);
                    String accessToken = object.optString("access_token");
                    // Blank tokens are stored as null, and a missing expires_at becomes 0. Fields
                    // assigned before a JSON error stay set, because the catch does nothing.
                    AuthManager.accessToken = StringsKt.isBlank(accessToken) ? null : accessToken;
                    String refreshToken = object.optString("refresh_token");
                    AuthManager.refreshToken = StringsKt.isBlank(refreshToken) ? null : refreshToken;
                    AuthManager.expiresAt = object.optLong("expires_at");
                    String id = object.optString("id");
                    if (StringsKt.isBlank(id)) {
                        id = null;
                    }
                    // Without a non-blank id no Session is published, although the tokens and
                    // expiry read above are still kept.
                    if (id != null) {
                        String email = object.optString("email");
                        String name = object.optString("name");
                        // A blank name falls back to a fixed display name. An avatar that is
                        // blank, or is the literal text null, becomes a null URL.
                        String displayName = StringsKt.isBlank(name) ? "\u6211" : name;
                        String avatar = object.optString("avatar");
                        String avatarUrl = !StringsKt.isBlank(avatar) && !avatar.equals("null") ? avatar : noAvatar;
                        Session session = new Session(id, email, displayName, avatarUrl);
                        AuthManager.sessionState.setValue(session);
                    }
                } catch (Throwable e) {}
            }
        }
        if (FeedStore.prefs == null) {
            SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("feed-cache", 0);
            // Cached feed data from another cache version is discarded
            if (sharedPreferences.getInt("version", 0) != 4) {
                // A stored version of 3, or the default 0 for a new file, wipes every key and
                // writes 4, so the check passes on the next start.
                sharedPreferences.edit().clear().putInt("version", 4).apply();
            }
            FeedStore.prefs = sharedPreferences;
        }
        ChatStore chatStore = ChatStore.INSTANCE;
        if (ChatStore.prefs == null) {
            SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("chat-view", 0);
            ChatStore.prefs = sharedPreferences;
            boolean dateRail = sharedPreferences.getBoolean("date-rail-v1", false);
            ChatStore.dateRailVisible.setValue(dateRail);
            boolean onlineStrip = sharedPreferences.getBoolean("online-strip-v1", false);
            ChatStore.onlineStripVisible.setValue(onlineStrip);
            Set hiddenDms = ChatStore.hiddenKeys;
            // hiddenKeys is cleared before refilling so it mirrors the saved set exactly. A
            // missing key yields the empty set.
            hiddenDms.clear();
            Set emptySet = EmptySet.INSTANCE;
            Set<String> stringSet = sharedPreferences.getStringSet("hidden-dms-v1", emptySet);
            CollectionsKt.addAll(hiddenDms, (Iterable) (stringSet != null ? stringSet : emptySet));
        }
        // The channel id, name and description come from string resources. Importance 4 is
        // NotificationManager.IMPORTANCE_HIGH.
        NotificationChannel channel = new NotificationChannel(getString(2131361941), getString(2131361942), 4);
        channel.setDescription(getString(2131361940));
        NotificationManager notificationManager = getSystemService(NotificationManager.class);
        // If the NotificationManager service is unavailable, no channel is registered.
        if (notificationManager != null) {
            notificationManager.createNotificationChannel(channel);
        }
    }

    /**
     * Builds the image loader through LazyKt.lazy, so neither cache is built until first used. The
     * CacheFactory built with 0 backs the memory cache, and the one built with 1 backs the disk
     * cache.
     */
    @Override
    public final AppImageLoader createImageLoader(Context context) {
        AppImageLoaderBuilder builder = new AppImageLoaderBuilder(context);
        CacheFactory memoryCacheFactory = new CacheFactory(this, 0);
        builder.memoryCache = LazyKt.lazy(memoryCacheFactory);
        CacheFactory diskCacheFactory = new CacheFactory(this, 1);
        builder.diskCache = LazyKt.lazy(diskCacheFactory);
        return builder.build();
    }

    public static final int ZERO = 0;
}
