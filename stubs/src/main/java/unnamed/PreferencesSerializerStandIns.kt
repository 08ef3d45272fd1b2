// Stands in for DataStore's PreferencesSerializer.readFrom (InputStream.readSnapshot): the PreferenceMap protobuf read into frozen preferences (the PreferenceStore stand-in).
package unnamed

import java.io.IOException
import java.io.InputStream

/** Each entry's value as its protobuf case has it: boolean, float, int, long, string, string set, double or bytes. */
fun InputStream.readSnapshot(): PreferenceStore {
    val values = LinkedHashMap<ModuleKey, Any?>()
    val map = ProtoReader(readBytes())
    while (map.more()) {
        val tag = map.varint().toInt()
        if (tag ushr 3 != 1 || tag and 7 != 2) {
            map.skip(tag)
            continue
        }
        val entry = ProtoReader(map.bytes())
        var name = ""
        var value: Any? = null
        while (entry.more()) {
            val entryTag = entry.varint().toInt()
            when (entryTag ushr 3) {
                1 -> name = String(entry.bytes(), Charsets.UTF_8)
                2 -> value = readValue(ProtoReader(entry.bytes()))
                else -> entry.skip(entryTag)
            }
        }
        // An entry with no value is stored as null here, where DataStore fails with a
        // CorruptionException instead.
        values[ModuleKey(name)] = value
    }
    return PreferenceStore(values, true)
}

private fun readValue(reader: ProtoReader): Any? {
    var value: Any? = null
    while (reader.more()) {
        val tag = reader.varint().toInt()
        value = when (tag ushr 3) {
            1 -> reader.varint() != 0L
            2 -> java.lang.Float.intBitsToFloat(reader.fixed32())
            3 -> reader.varint().toInt()
            4 -> reader.varint()
            5 -> String(reader.bytes(), Charsets.UTF_8)
            6 -> {
                val set = LinkedHashSet<String>()
                val strings = ProtoReader(reader.bytes())
                while (strings.more()) {
                    val stringTag = strings.varint().toInt()
                    if (stringTag ushr 3 == 1) set.add(String(strings.bytes(), Charsets.UTF_8)) else strings.skip(stringTag)
                }
                set
            }
            7 -> java.lang.Double.longBitsToDouble(reader.fixed64())
            8 -> reader.bytes()
            else -> {
                reader.skip(tag)
                value
            }
        }
    }
    return value
}

private class ProtoReader(private val data: ByteArray) {
    private var position = 0

    fun more(): Boolean = position < data.size

    fun varint(): Long {
        var result = 0L
        var shift = 0
        while (true) {
            // Malformed input gives a plain IOException here, where DataStore throws its
            // CorruptionException, a subclass of IOException.
            if (position >= data.size || shift > 63) throw IOException("Unable to parse preferences proto.")
            val b = data[position++].toInt()
            result = result or ((b and 0x7f).toLong() shl shift)
            if (b and 0x80 == 0) return result
            shift += 7
        }
    }

    fun fixed32(): Int {
        var result = 0
        for (i in 0 until 4) result = result or ((byte().toInt() and 0xff) shl (8 * i))
        return result
    }

    fun fixed64(): Long {
        var result = 0L
        for (i in 0 until 8) result = result or ((byte().toLong() and 0xff) shl (8 * i))
        return result
    }

    fun bytes(): ByteArray {
        val length = varint().toInt()
        if (length < 0 || position + length > data.size) throw IOException("Unable to parse preferences proto.")
        return data.copyOfRange(position, position + length).also { position += length }
    }

    fun skip(tag: Int) {
        when (tag and 7) {
            0 -> varint()
            1 -> position += 8
            2 -> bytes()
            5 -> position += 4
            else -> throw IOException("Unable to parse preferences proto.")
        }
    }

    private fun byte(): Byte {
        if (position >= data.size) throw IOException("Unable to parse preferences proto.")
        return data[position++]
    }
}
