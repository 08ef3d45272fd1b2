// Stands in for emoji2's metadata trie node (MetadataRepo.Node, raw if3), its EmojiMetadata and the flatbuffer MetadataItem table (raw g53) that EmojiSequenceReader reads.
package unnamed

import java.nio.ByteBuffer

class if3(@JvmField val b: EmojiMetadata)

/** EmojiMetadata: b() is getMetadataItem. */
class EmojiMetadata(private val item: g53) {
    fun b(): g53 = item
}

/** A flatbuffer table: q its buffer, n its position; a(vtableOffset) is __offset (0 when the field is absent). */
class g53(@JvmField val q: ByteBuffer, @JvmField val n: Int) {
    fun a(vtableOffset: Int): Int {
        val vtable = n - q.getInt(n)
        return if (vtableOffset < q.getShort(vtable)) q.getShort(vtable + vtableOffset).toInt() else 0
    }
}
