// Stands in for supabase-kt's realtime PostgresAction pieces: the plugin-generated companion and serializer descriptor of PostgresActionData, its lazy child-serializer factory, and SupabaseSerializer.
package unnamed

import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.listSerialDescriptor
import kotlinx.serialization.json.JsonObject

class PostgresActionDataCompanion

object PostgresActionDataSerializer {
    val descriptor: SerialDescriptor = buildClassSerialDescriptor("PostgresActionData") {
        element("record", JsonObject.serializer().descriptor, isOptional = true)
        element("old_record", JsonObject.serializer().descriptor, isOptional = true)
        element("columns", listSerialDescriptor(ColumnInfoSerializer.descriptor))
        element("commit_timestamp", PrimitiveSerialDescriptor("Instant", PrimitiveKind.STRING))
    }
}

/** Kind 8 is the columns' child serializer; here only its descriptor, as ColumnInfo has no serializer in the tree. */
class SerializerFactory(val kind: Int) : () -> Any {
    override fun invoke(): Any = listSerialDescriptor(ColumnInfoSerializer.descriptor)
}

/** The serializer a change record is decoded with. */
interface RecordSerializer
