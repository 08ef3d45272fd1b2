// Stands in for the Media3 pieces ByteDecoder (SubtitleParser) names: Consumer (Acceptor), Subtitle (DecodeResult), CuesWithTimingSubtitle (ListDecodeResult) and OutputOptions (DecodeMode).
package unnamed

fun interface Acceptor {
    fun accept(obj: Any?)
}

interface DecodeResult

/** The decoded items, in order. */
class ListDecodeResult(@JvmField val items: List<*>) : DecodeResult

/** Which cues a parse hands out; DEFAULT is allCues. */
class DecodeMode private constructor() {
    companion object {
        @JvmField val DEFAULT = DecodeMode()
    }
}
