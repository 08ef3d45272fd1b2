// Stands in for Media3 session's MediaSessionImpl and the parts MediaSession is built from (Callback,
// BitmapLoader, the builder's options, PlayerWrapper): no controller or system session here, the impl
// holds the player for whoever asks and lets go of it on release.
package unnamed

import android.app.PendingIntent
import android.content.Context
import android.os.Bundle

/** MediaSession.Callback: the app takes the defaults. */
open class SessionCallback

/** BitmapLoader: artwork is not loaded here. */
open class BitmapLoader

/** The builder's settings; the player the session is for is one of them. */
class SessionOptions(@JvmField val player: AudioPlayer)

/**
 * PlayerWrapper; of its Player API only the device-volume calls the session's volume provider makes. The
 * stand-in player has no device volume, so it offers none of those commands; asked values are just kept.
 */
class PlayerWrapper(@JvmField val player: AudioPlayer) {
    private var deviceVolume = 0
    private var deviceMuted = false

    fun isCommandAvailable(command: Int): Boolean = false

    fun setDeviceVolume(volume: Int) {
        deviceVolume = volume
    }

    fun setDeviceVolumeWithFlags(volume: Int, flags: Int) = setDeviceVolume(volume)

    fun increaseDeviceVolume() {
        deviceVolume++
    }

    fun increaseDeviceVolumeWithFlags(flags: Int) = increaseDeviceVolume()

    fun decreaseDeviceVolume() {
        if (deviceVolume > 0) deviceVolume--
    }

    fun decreaseDeviceVolumeWithFlags(flags: Int) = decreaseDeviceVolume()

    fun isDeviceMuted(): Boolean = deviceMuted

    fun setDeviceMuted(muted: Boolean) {
        deviceMuted = muted
    }

    fun setDeviceMutedWithFlags(flags: Int, muted: Boolean) = setDeviceMuted(muted)
}

/** Where the impl keeps its PlayerWrapper (the player can be swapped). */
class SessionPlayer(@JvmField var player: PlayerWrapper)

class SessionImpl(
    @JvmField val session: PlaybackSession,
    @JvmField val context: Context,
    @JvmField val callback: SessionCallback,
    @JvmField val sessionActivity: PendingIntent?,
    @JvmField val customLayout: ImmutableList,
    @JvmField val mediaButtonPreferences: ImmutableList,
    @JvmField val commandButtonsForMediaItems: ImmutableList,
    @JvmField val bitmapLoader: BitmapLoader,
    @JvmField val tokenExtras: Bundle,
    @JvmField val sessionExtras: Bundle,
    options: SessionOptions,
) {
    @JvmField
    val playerHolder = SessionPlayer(PlayerWrapper(options.player))

    @JvmField
    var released = false

    fun release() {
        released = true
        synchronized(PlaybackSession.sLock) { PlaybackSession.sSessions.remove("") }
    }
}
