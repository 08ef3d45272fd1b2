// Stands in for what the kotlinx-serialization plugin generates for supabase-kt's realtime Column (ColumnInfo): its companion and its serializer's descriptor.
package unnamed

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element

class ColumnInfoCompanion

object ColumnInfoSerializer {
    val descriptor: SerialDescriptor = buildClassSerialDescriptor("Column") {
        element<String>("name")
        element<String>("type")
    }
}
