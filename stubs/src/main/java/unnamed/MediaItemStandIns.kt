// Stands in for Media3's MediaItem and the parts PlaybackListener builds it from (ClippingConfiguration,
// DrmConfiguration.Builder, LiveConfiguration, LocalConfiguration, MediaMetadata, RequestMetadata), as data.
package unnamed

import android.net.Uri
import java.util.UUID

class MediaEntry(
    @JvmField val mediaId: String,
    @JvmField val clippingConfiguration: ClipSettings,
    @JvmField val localConfiguration: LocalSettings?,
    @JvmField val liveConfiguration: LiveSettings,
    @JvmField val mediaMetadata: MediaDetails,
    @JvmField val requestMetadata: RequestInfo,
) {
    companion object {
        @JvmField
        val DEFAULT = MediaEntry("", ClipSettings(ClipSettingsBuilder()), null, LiveSettings(LiveSettingsBuilder()), MediaDetails.EMPTY, RequestInfo.EMPTY)

        /** MediaItem.fromUri: an item for the URL with the default settings. */
        @JvmStatic
        fun fromUri(uri: String): MediaEntry = MediaEntry(
            "", ClipSettings(ClipSettingsBuilder()),
            LocalSettings(Uri.parse(uri), null, null, null, emptyList<Any>(), null, ImmutableArrayList.EMPTY, AudioPlayer.TIME_UNSET),
            LiveSettings(LiveSettingsBuilder()), MediaDetails.EMPTY, RequestInfo.EMPTY,
        )
    }
}

class ClipSettingsBuilder {
    @JvmField var startPositionUs = 0L
    @JvmField var endPositionUs = Long.MIN_VALUE
}

/**
 * Only start and end are kept; Media3's clipping configuration also holds its live-window,
 * default-position and key-frame flags.
 */
class ClipSettings(builder: ClipSettingsBuilder) {
    @JvmField val startPositionUs = builder.startPositionUs
    @JvmField val endPositionUs = builder.endPositionUs
}

class DrmConfigurationBuilder {
    @JvmField var uuid: UUID? = null
    @JvmField var licenseUri: Uri? = null
    @JvmField var licenseHeaders: Any? = com.google.common.collect.ImmutableMap.of<String, String>()
    @JvmField var multiSession = false
    @JvmField var forceDefaultLicenseUri = false
    @JvmField var playClearContent = false
    @JvmField var provisionSettings: Any? = ImmutableArrayList.EMPTY
    @JvmField var keySetId: ByteArray? = null
}

class LiveSettingsBuilder {
    @JvmField var targetOffsetMs = AudioPlayer.TIME_UNSET
}

/**
 * Only the target offset is kept; Media3's live configuration also has minimum and maximum offsets
 * and speeds.
 */
class LiveSettings(builder: LiveSettingsBuilder) {
    @JvmField val targetOffsetMs = builder.targetOffsetMs
}

class LocalSettings(
    @JvmField val uri: Uri,
    @JvmField val mimeType: String?,
    @JvmField val drmConfiguration: DrmConfiguration?,
    @JvmField val adsConfiguration: Any?,
    @JvmField val streamKeys: List<*>,
    @JvmField val customCacheKey: String?,
    @JvmField val subtitleConfigurations: ImmutableList,
    @JvmField val imageDurationMs: Long,
)

/**
 * No fields, unlike Media3's MediaMetadata.
 */
class MediaDetails {
    companion object {
        @JvmField
        val EMPTY = MediaDetails()
    }
}

class RequestInfo {
    companion object {
        @JvmField
        val EMPTY = RequestInfo()
    }
}
