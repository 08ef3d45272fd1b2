/*
 * Runs one of two suspend tasks chosen by caseId. Case 0 moves two Animatables to values picked by
 * the mode's ordinal, but only while the enabled state is true. Case 1 replaces an image field on
 * the signed-in user's profile. It decodes the Uri, encodes it as WebP, uploads it under the
 * user's id, writes the public URL into the profile column, deletes the old file and returns the
 * new URL.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import org.json.JSONObject
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class AvatarUploader {
    val caseId: Int
    val mode: Any?
    val primary: Any?
    val target: Any?
    val source: Any?
    val destination: Any?
    val extra: Any?
    val maxSize: Int

    constructor(
        mode: Enum<*>,
        primary: Animatable,
        secondary: Animatable,
        fromTargets: FloatArray,
        toTargets: FloatArray,
        enabled: State<*>
    ) {
        this.caseId = 0
        this.mode = mode
        this.primary = primary
        this.target = secondary
        this.source = fromTargets
        this.destination = toTargets
        this.extra = enabled
        this.maxSize = 0
    }

    constructor(column: String, context: Context, uri: Uri, maxSize: Int, prefix: String) {
        this.caseId = 1
        this.mode = null
        this.primary = null
        this.target = column
        this.source = context
        this.destination = uri
        this.maxSize = maxSize
        this.extra = prefix
    }

    suspend fun invoke(scope: CoroutineScope): Any? {
        when (caseId) {
            0 -> {
                val toTargets = destination as FloatArray
                val fromTargets = source as FloatArray
                val current = primary as Animatable
                // A false enabled state leaves both animations untouched.
                if (!((extra as State<*>).value as Boolean)) return Unit
                val slot = (mode as Enum<*>).ordinal
                val progress = (current.currentValue() as Number).toFloat()
                val other = target as Animatable
                // A value above zero, or NaN, starts both animations concurrently in scope and
                // returns without waiting. A value of zero or below snaps both values one after
                // the other.
                if (!(progress <= 0f)) {
                    scope.launch { other.animateTo(fromTargets[slot]) }
                    scope.launch { current.animateTo(toTargets[slot]) }
                    return Unit
                }
                other.snapTo(fromTargets[slot])
                current.snapTo(toTargets[slot])
                return Unit
            }
            else -> {
                val prefix = extra as String
                val column = target as String
                // With no session an AuthException is thrown before any network work.
                val session = AuthManager.getSession() ?: throw AuthException("没有登录身份")
                val uid = session.id
                AuthManager.ensureFreshSession()

                // The old URL is read before the upload so its file can be compared and removed
                // afterwards.
                val oldUrl = ProfileRepository.queryProfileField(uid, column)

                val origin = ImageUtils.decodeScaled(source as Context, destination as Uri, maxSize)
                    ?: throw AuthException("这张图读不出来")
                val compressed = try {
                    // An empty prefix center-crops non-square images. For example, 400×300 gives s
                    // = 300 and a crop at x = 50, y = 0.
                    val c = if (prefix.length == 0 && origin.width != origin.height) {
                        val s = minOf(origin.width, origin.height)
                        Bitmap.createBitmap(origin, (origin.width - s) / 2, (origin.height - s) / 2, s, s)
                    } else origin
                    ImageUtils.toWebpBytes(c, 80)
                } finally {
                    // origin is recycled even if cropping or encoding throws.
                    origin.recycle()
                }

                // The millisecond timestamp gives each upload a new path, so the old path normally
                // differs from the new one.
                val path = "$uid/$prefix${System.currentTimeMillis()}.webp"
                ImageUtils.uploadImage("avatars", path, compressed, true)

                val url = ImageUtils.publicUrl("avatars", path)
                ApiClient.postJsonTo(
                    "profiles",
                    "id=eq.$uid",
                    JSONObject().put(column, url)
                )

                val oldPath = ProfileRepository.extractAvatarPath(oldUrl)
                // Deletes only when an old path was extracted and it differs from the new one; a
                // failed delete is ignored so the new URL is still returned.
                if (oldPath != null && (url == null || oldPath != ProfileRepository.extractAvatarPath(url))) {
                    try {
                        ImageUtils.deleteAvatar(oldPath)
                    } catch (ignored: Throwable) {
                    }
                }
                return url
            }
        }
    }
}
