// Stands in for ktor's KotlinxSerializationConverter as EncodingCollector reads it (Encoder in its file; its format is private in ktor): the string format it encodes with.
package unnamed

import kotlinx.serialization.StringFormat

class SerializationConverter(@JvmField val format: StringFormat)
