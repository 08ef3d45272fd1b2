package unnamed

import android.graphics.Bitmap
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter

/** What the share card (PostViewsKt.PostScreen) shows besides the post: its cover and the author's avatar (null: none), the QR code of the post's address, and the address. */
class ShareState(
    @JvmField val coverImage: ImageBitmap?,
    @JvmField val avatarImage: ImageBitmap?,
    @JvmField val qrCode: ImageBitmap?,
    @JvmField val targetUrl: String,
) {
    companion object {
        /** A guess: a post's address is the site's /post/<id>. */
        @JvmStatic
        fun addressOf(post: Post): String = BuildConfig.siteUrl + "/post/" + post.id

        /** The card's state for a post: its address and that address as a 200 by 200 QR code; no cover or avatar image is loaded. */
        @JvmStatic
        fun forPost(post: Post): ShareState {
            val url = addressOf(post)
            val matrix = QRCodeWriter().encode(url, BarcodeFormat.QR_CODE, 200, 200)
            val pixels = IntArray(matrix.width * matrix.height) { if (matrix.get(it % matrix.width, it / matrix.width)) -0x1000000 else -0x1 }
            val bitmap = Bitmap.createBitmap(pixels, matrix.width, matrix.height, Bitmap.Config.ARGB_8888)
            return ShareState(null, null, ImageBitmap(bitmap), url)
        }
    }
}
