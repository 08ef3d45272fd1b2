// Stands in for Compose's graphics-layer snapshot: the layer, its canvas wrapper, colour conversion and the image-to-bitmap step.
package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.media.Image
import android.media.ImageReader
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

/** Captures what a layer draws as a bitmap. */
interface Sizable {
    suspend fun captureBitmap(layer: DrawLayer): Bitmap
}

/** A layer of the given packed size (width high, height low) that draws with its block. */
class DrawLayer(val size: Long, private val block: (Canvas) -> Unit) {
    fun draw(canvas: CanvasWrapper, parentLayer: DrawLayer?) {
        block(canvas.nativeCanvas)
    }
}

class CanvasWrapper {
    lateinit var nativeCanvas: Canvas
}

/** Resumes with the first image the reader gets. */
class ImageAvailableResumer(private val continuation: CancellableContinuation<Image>) : ImageReader.OnImageAvailableListener {
    override fun onImageAvailable(reader: ImageReader) {
        continuation.resume(reader.acquireLatestImage())
    }
}

object ColorConstants {
    /** Transparent, as a packed sRGB colour. */
    const val fillColor = 0L
}

object GraphicsColors {
    /** An sRGB colour keeps its ARGB in the high 32 bits. */
    @JvmStatic
    fun toArgb(color: Long): Int = (color ushr 32).toInt()
}

object HardwareImages {
    @JvmStatic
    fun toBitmap(image: Image): Bitmap = Bitmap.wrapHardwareBuffer(image.hardwareBuffer!!, null)!!
}
