// Stands in for the image loader library's (Coil's) ImageResult, ViewTarget and ImageSource.Metadata, which its carried ResultCallback, NullPlaceholder and AssetFileSource name.
package unnamed

import android.graphics.drawable.Drawable
import android.view.View

/** ImageResult: what a finished load hands its callback. */
interface CallbackResult

/** ViewTarget with its current drawable. */
interface DrawableTarget {
    fun getDrawable(): Drawable?

    fun getView(): View
}

/** ImageSource.Metadata: what an image source knows of where its bytes come from. */
abstract class ImageSourceMetadata
