package unnamed

import kotlinx.serialization.json.JsonObject

/** A realtime row change as the chat and notice collectors take it (DataStoreGuard kind 1 makes them). */
interface RowChange

/** An inserted row, its whole record. */
class RowInserted(@JvmField val data: JsonObject) : RowChange

/** A deleted row, by its id. */
class RowDeleted(@JvmField val id: String) : RowChange
