/*
 * Turns player events into updates of the shared PlaybackState. When playing changes, it updates
 * the playing flag, and when playback starts it also clears any error and starts PlaybackService.
 * State changes set buffering, record the duration and apply the current play mode at state 4. On
 * a player error it first tries to replay the same query against another base from
 * MetingBaseRegistry.KNOWN_BASES whose URL is not yet in PlaybackState.triedUrls, switching and
 * saving the HTTP base to match. Only when no such URL remains does it turn the error code into a
 * name, publish it as errorMessage and stop playing.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import cc.eldarel.glassdemo.music.PlaybackService;

import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class PlaybackListener implements PlayerEventListener {
    /**
     * Player whose duration is read and which is handed the fallback media item on errors.
     */
    public final AudioPlayer player;

    public PlaybackListener(AudioPlayer player) {
        this.player = player;
    }

    @Override
    public void onIsPlayingChanged(boolean isPlaying) {
        // playing mirrors every change, true or false; the rest runs only when playback starts.
        PlaybackState.playing.setValue(isPlaying);
        if (isPlaying) {
            PlaybackState.errorMessage.setValue(null);
            Context context = PlaybackState.appContext;
            // If no application context is stored in PlaybackState, no service is started.
            if (context != null) {
                int serviceState = PlaybackService.serviceState;
                try {
                    // Any Throwable from startService is swallowed, so a failed start leaves
                    // playing set and shows no error.
                    context.startService(new Intent(context, PlaybackService.class));
                } catch (Throwable ignored) {
                }
            }
        }
    }

    @Override
    public void onPlaybackStateChanged(int state) {
        AudioPlayer sharedPlayer = PlaybackState.player;
        // buffering is true only for state 2 and is reset to false on every other state.
        boolean buffering = state == 2;
        PlaybackState.buffering.setValue(buffering);
        if (state == 3) {
            long duration = player.getDuration();
            // A negative duration from the player is stored as 0, so readers of
            // PlaybackState.duration never see a negative length.
            if (duration < 0L) {
                duration = 0L;
            }
            PlaybackState.duration.set(duration);
        }
        if (state == 4) {
            // Ordinal 0 advances with playNext(null), ordinals 1 and 2 only clear playing, and any
            // other ordinal throws NoWhenBranchMatchedException.
            switch (PlaybackState.currentPlayMode().ordinal()) {
                case 0:
                    PlaybackState.playNext(null);
                    break;
                case 1:
                case 2:
                    PlaybackState.playing.setValue(Boolean.FALSE);
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }
    }

    @Override
    public void onPlayerError(PlayerError exception) {
        String currentUrl = PlaybackState.currentUrl;
        String nextUrl = null;
        // With no current URL there is nothing to retry, and the code goes straight to naming the
        // error.
        if (currentUrl != null) {
            // build the same request against every other known region base
            List regions = MetingBaseRegistry.KNOWN_BASES;
            Iterable candidates = EmptyList.INSTANCE;
            // A URL without '?' has no query to carry over, so candidates stays empty and no retry
            // happens.
            int queryStart = StringsKt.indexOf(currentUrl, '?', 0, false);
            if (queryStart >= 0) {
                String currentBase = MetingBaseRegistry.normalizeBase(currentUrl.substring(0, queryStart));
                if (regions == null || !regions.isEmpty()) {
                    boolean known = false;
                    for (Object region : regions) {
                        // The current URL's base must match a known base after normalizeBase; if
                        // it matches none, no candidates are built and the error is not retried.
                        if (Intrinsics.areEqual(MetingBaseRegistry.normalizeBase((String) region), currentBase)) {
                            known = true;
                            break;
                        }
                    }
                    if (known) {
                        // query keeps its leading '?'. With known bases A and B and a current URL
                        // of normalized A plus "?id=7", the only candidate is normalizeBase(B) +
                        // "/?id=7".
                        String query = currentUrl.substring(queryStart);
                        ArrayList others = new ArrayList<>();
                        for (Object region : regions) {
                            if (!Intrinsics.areEqual(MetingBaseRegistry.normalizeBase((String) region), currentBase)) {
                                others.add(region);
                            }
                        }
                        ArrayList urls = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(others, 10));
                        for (Object region : others) {
                            urls.add(MetingBaseRegistry.normalizeBase((String) region) + "/" + query);
                        }
                        candidates = urls;
                    }
                }
            }
            // take the first candidate that has not been tried yet
            for (Object candidate : candidates) {
                String url = (String) candidate;
                if (!PlaybackState.triedUrls.contains(url)) {
                    nextUrl = url;
                    break;
                }
            }
        }
        if (nextUrl != null) {
            // The URL is recorded before playback, so a later failure of this same URL skips it,
            // and retries stop once every candidate is in triedUrls.
            PlaybackState.triedUrls.add(nextUrl);
            PlaybackState.currentUrl = nextUrl;
            String previousBase = HttpClientConfig.baseUrl;
            List regionList = MetingBaseRegistry.KNOWN_BASES;

            // switch the API base to the region the chosen URL belongs to
            int queryStart = StringsKt.indexOf(nextUrl, '?', 0, false);
            String newBase = null;
            if (queryStart >= 0) {
                String base = MetingBaseRegistry.normalizeBase(nextUrl.substring(0, queryStart));
                for (Object region : MetingBaseRegistry.KNOWN_BASES) {
                    if (Intrinsics.areEqual(MetingBaseRegistry.normalizeBase((String) region), base)) {
                        newBase = (String) region;
                        break;
                    }
                }
            }
            // The global base changes, and is persisted through saveMetingBase, only when the
            // matched base differs from the current one.
            if (newBase != null && !newBase.equals(HttpClientConfig.baseUrl)) {
                HttpClientConfig.baseUrl = newBase;
                MusicRepository repository = MusicRepository.INSTANCE;
                MusicRepository.saveMetingBase(newBase);
            }

            // The media item is assembled from freshly created builders and shared empty
            // constants; only the URI comes from nextUrl, and the first MediaEntry argument is an
            // empty string.
            MediaEntry mediaItem = MediaEntry.DEFAULT;
            ClipSettingsBuilder clipping = new ClipSettingsBuilder();
            DrmConfigurationBuilder drm = new DrmConfigurationBuilder();
            List emptyList = Collections.emptyList();
            ImmutableListIterator emptyIterator = ImmutableList.EMPTY_ITERATOR;
            ImmutableArrayList emptyItems = ImmutableArrayList.EMPTY;
            LiveSettingsBuilder live = new LiveSettingsBuilder();
            RequestInfo requestInfo = RequestInfo.EMPTY;
            Uri uri = Uri.parse(nextUrl);
            // Guava's checkState throws IllegalStateException when drm.licenseUri is set but
            // drm.uuid is null.
            Preconditions.checkState(drm.licenseUri == null || drm.uuid != null);
            // A DrmConfiguration is attached only when drm.uuid is set; otherwise that slot is
            // null.
            LocalSettings local = uri != null
                    ? new LocalSettings(uri, null, drm.uuid != null ? new DrmConfiguration(drm) : null, null,
                    emptyList, null, emptyItems, -9223372036854775807L)
                    : null;
            // The player gets a one-item list, and prepare followed by setPlayWhenReady(true)
            // restarts playback. The early return leaves errorMessage and playing as they were.
            player.setMediaItems(ImmutableList.ofOne(new MediaEntry(
                    "",
                    new ClipSettings(clipping),
                    local,
                    new LiveSettings(live),
                    MediaDetails.EMPTY,
                    requestInfo)));
            player.prepare();
            player.setPlayWhenReady(true);
            return;
        }
        AudioPlayer sharedPlayer = PlaybackState.player;
        String errorName;
        // Listed codes map to their constant names. Any other code becomes "custom error code" at
        // 1000000 or above and "invalid error code" below that, so 3000, which is not listed, is
        // reported as invalid.
        int code = exception.errorCode;
        switch (code) {
            case -100:
                errorName = "ERROR_CODE_DISCONNECTED";
                break;
            case -6:
                errorName = "ERROR_CODE_NOT_SUPPORTED";
                break;
            case -4:
                errorName = "ERROR_CODE_PERMISSION_DENIED";
                break;
            case -3:
                errorName = "ERROR_CODE_BAD_VALUE";
                break;
            case -2:
                errorName = "ERROR_CODE_INVALID_STATE";
                break;
            case 7000:
                errorName = "ERROR_CODE_VIDEO_FRAME_PROCESSOR_INIT_FAILED";
                break;
            case 7001:
                errorName = "ERROR_CODE_VIDEO_FRAME_PROCESSING_FAILED";
                break;

            case -110:
                errorName = "ERROR_CODE_CONTENT_ALREADY_PLAYING";
                break;
            case -109:
                errorName = "ERROR_CODE_END_OF_PLAYLIST";
                break;
            case -108:
                errorName = "ERROR_CODE_SETUP_REQUIRED";
                break;
            case -107:
                errorName = "ERROR_CODE_SKIP_LIMIT_REACHED";
                break;
            case -106:
                errorName = "ERROR_CODE_NOT_AVAILABLE_IN_REGION";
                break;
            case -105:
                errorName = "ERROR_CODE_PARENTAL_CONTROL_RESTRICTED";
                break;
            case -104:
                errorName = "ERROR_CODE_CONCURRENT_STREAM_LIMIT";
                break;
            case -103:
                errorName = "ERROR_CODE_PREMIUM_ACCOUNT_REQUIRED";
                break;
            case -102:
                errorName = "ERROR_CODE_AUTHENTICATION_EXPIRED";
                break;

            case 1000:
                errorName = "ERROR_CODE_UNSPECIFIED";
                break;
            case 1001:
                errorName = "ERROR_CODE_REMOTE_ERROR";
                break;
            case 1002:
                errorName = "ERROR_CODE_BEHIND_LIVE_WINDOW";
                break;
            case 1003:
                errorName = "ERROR_CODE_TIMEOUT";
                break;
            case 1004:
                errorName = "ERROR_CODE_FAILED_RUNTIME_CHECK";
                break;

            case 2000:
                errorName = "ERROR_CODE_IO_UNSPECIFIED";
                break;
            case 2001:
                errorName = "ERROR_CODE_IO_NETWORK_CONNECTION_FAILED";
                break;
            case 2002:
                errorName = "ERROR_CODE_IO_NETWORK_CONNECTION_TIMEOUT";
                break;
            case 2003:
                errorName = "ERROR_CODE_IO_INVALID_HTTP_CONTENT_TYPE";
                break;
            case 2004:
                errorName = "ERROR_CODE_IO_BAD_HTTP_STATUS";
                break;
            case 2005:
                errorName = "ERROR_CODE_IO_FILE_NOT_FOUND";
                break;
            case 2006:
                errorName = "ERROR_CODE_IO_NO_PERMISSION";
                break;
            case 2007:
                errorName = "ERROR_CODE_IO_CLEARTEXT_NOT_PERMITTED";
                break;
            case 2008:
                errorName = "ERROR_CODE_IO_READ_POSITION_OUT_OF_RANGE";
                break;

            case 3001:
                errorName = "ERROR_CODE_PARSING_CONTAINER_MALFORMED";
                break;
            case 3002:
                errorName = "ERROR_CODE_PARSING_MANIFEST_MALFORMED";
                break;
            case 3003:
                errorName = "ERROR_CODE_PARSING_CONTAINER_UNSUPPORTED";
                break;
            case 3004:
                errorName = "ERROR_CODE_PARSING_MANIFEST_UNSUPPORTED";
                break;

            case 4001:
                errorName = "ERROR_CODE_DECODER_INIT_FAILED";
                break;
            case 4002:
                errorName = "ERROR_CODE_DECODER_QUERY_FAILED";
                break;
            case 4003:
                errorName = "ERROR_CODE_DECODING_FAILED";
                break;
            case 4004:
                errorName = "ERROR_CODE_DECODING_FORMAT_EXCEEDS_CAPABILITIES";
                break;
            case 4005:
                errorName = "ERROR_CODE_DECODING_FORMAT_UNSUPPORTED";
                break;
            case 4006:
                errorName = "ERROR_CODE_DECODING_RESOURCES_RECLAIMED";
                break;

            case 5001:
                errorName = "ERROR_CODE_AUDIO_TRACK_INIT_FAILED";
                break;
            case 5002:
                errorName = "ERROR_CODE_AUDIO_TRACK_WRITE_FAILED";
                break;
            case 5003:
                errorName = "ERROR_CODE_AUDIO_TRACK_OFFLOAD_WRITE_FAILED";
                break;
            case 5004:
                errorName = "ERROR_CODE_AUDIO_TRACK_OFFLOAD_INIT_FAILED";
                break;

            case 6000:
                errorName = "ERROR_CODE_DRM_UNSPECIFIED";
                break;
            case 6001:
                errorName = "ERROR_CODE_DRM_SCHEME_UNSUPPORTED";
                break;
            case 6002:
                errorName = "ERROR_CODE_DRM_PROVISIONING_FAILED";
                break;
            case 6003:
                errorName = "ERROR_CODE_DRM_CONTENT_ERROR";
                break;
            case 6004:
                errorName = "ERROR_CODE_DRM_LICENSE_ACQUISITION_FAILED";
                break;
            case 6005:
                errorName = "ERROR_CODE_DRM_DISALLOWED_OPERATION";
                break;
            case 6006:
                errorName = "ERROR_CODE_DRM_SYSTEM_ERROR";
                break;
            case 6007:
                errorName = "ERROR_CODE_DRM_DEVICE_REVOKED";
                break;
            case 6008:
                errorName = "ERROR_CODE_DRM_LICENSE_EXPIRED";
                break;

            default:
                errorName = code >= 1000000 ? "custom error code" : "invalid error code";
                break;
        }
        // Observers of errorMessage see the name, not the numeric code, and playing is forced
        // false after every error that is not retried.
        PlaybackState.errorMessage.setValue(errorName);
        PlaybackState.playing.setValue(Boolean.FALSE);
    }
}
