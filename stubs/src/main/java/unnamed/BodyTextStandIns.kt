// Stands in for the Ktor client response pieces that ChatUiKt.readBodyText calls (bodyAsText), over okhttp's Headers/MediaType and okio's BufferedSource.
package unnamed

import java.nio.ByteBuffer
import java.nio.charset.Charset
import java.nio.charset.CharsetDecoder
import kotlin.reflect.KClass
import kotlin.reflect.KType
import okhttp3.Headers
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okio.BufferedSource

class TypeInfoRef(@JvmField val type: KClass<*>, @JvmField val kotlinType: KType?)

/** The response's call: hands the body over as the requested type. */
interface ClientCallRef {
    suspend fun receive(typeInfo: TypeInfoRef): Any
}

interface ResponseRef {
    fun headers(): Headers

    fun rawContent(): ClientCallRef
}

object LayoutAndParse {
    @JvmStatic
    fun parseContentType(value: String): MediaType? = value.toMediaTypeOrNull()
}

object ContentTypeCharsets {
    @JvmStatic
    fun charset(contentType: MediaType): Charset? = contentType.charset()
}

object UiUtils {
    @JvmStatic
    fun readText(decoder: CharsetDecoder, source: BufferedSource): String =
        decoder.decode(ByteBuffer.wrap(source.readByteArray())).toString()
}
