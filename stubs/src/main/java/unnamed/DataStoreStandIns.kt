// Stands in for AndroidX DataStore's internals as compiled DataStore code sees them: State (version), Data, ReadException, the store's read step and version, Preferences, Preferences.Key.
package unnamed

/** A state of the store; a newer write has a higher version. */
abstract class RenderingResult(@JvmField val version: Int)

/** The store's data at a version. */
class CompletedResult(@JvmField val value: Any?, version: Int) : RenderingResult(version) {
    /** Data(value, hashCode, version); the hash is not checked here. */
    constructor(value: Any?, hashCode: Int, version: Int) : this(value, version)
}

/** The stored preferences: every key with its value. */
class ModuleSnapshot(private val values: Map<ModuleKey, Any>) {
    fun asMap(): Map<ModuleKey, Any> = values
}

/** A preferences key, named by id. */
data class ModuleKey(@JvmField val id: String)

/** Receives the preferences to read or change them. */
fun interface SnapshotListener {
    fun onSnapshot(snapshot: ModuleSnapshot)
}

/** A failed read, at the version the store had then. */
class Failure(@JvmField val error: Throwable, version: Int) : RenderingResult(version)

/** The store as its read step sees it: a read of the data (holding the file lock or not) and its version counter. */
interface StoreWriter {
    suspend fun load(hasLock: Boolean): CompletedResult

    fun attempts(): VersionCounter

    /** Writes the data to the file (and to the cached state when updateCache); the new version. */
    suspend fun writeData(newData: Any?, updateCache: Boolean): Int
}

/** The store's version; each write increments it. */
class VersionCounter {
    private var version = 0

    fun increment(): Int = ++version

    fun current(): Int = version

    /** The notices of other processes' writes (updateNotifications): none in a single process. */
    @JvmField val updates: kotlinx.coroutines.flow.Flow<Unit> = kotlinx.coroutines.flow.emptyFlow()
}

/** DataStore's InitDataStore: the init tasks still to run (null once run). */
class ListHolder(@JvmField var actions: List<suspend (DataStoreUpdater) -> Unit>?)

/** The state before the first read (DataStore's UnInitialized). */
object TerminalState : RenderingResult(-1)
