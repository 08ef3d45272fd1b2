// Stands in for protobuf's ByteString byte-array copier.
package unnamed

interface Converter {
    fun copyRange(bytes: ByteArray, offset: Int, length: Int): ByteArray
}
