// Stands in for the Compose runtime-saveable pieces that rememberSaveable's holder update (SuspendBlock2's default case) touches:
// SaveableStateRegistry, its Entry, Saver and SaveableHolder (nothing is saved across a process here).
package unnamed

interface StateRegistry

interface RegistryEntry {
    fun unregister()
}

interface StateSaver

class SavedValueHolder(
    @JvmField var saver: StateSaver?,
    @JvmField var registry: StateRegistry?,
    @JvmField var key: String?,
    @JvmField var value: Any?,
    @JvmField var inputs: Array<Any?>?,
) {
    @JvmField var entry: RegistryEntry? = null

    /** Registers the value with the registry; this registry keeps nothing, so there is no entry. */
    fun register() {
    }
}
