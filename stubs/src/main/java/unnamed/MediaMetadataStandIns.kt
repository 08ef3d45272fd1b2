// Stands in for the Media3 bases the ID3 and MP4 metadata entries extend: Metadata.Entry and Id3Frame
// (its four-character id), and DataSourceException (an IOException with a reason code).
package unnamed

import java.io.IOException

interface MetadataEntry

abstract class Id3Frame(@JvmField val id: String) : MetadataEntry {
    override fun toString(): String = id
}

open class BaseWrapperException(cause: Exception?, @JvmField val reason: Int) : IOException(cause)
