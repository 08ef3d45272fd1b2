package unnamed

class SnapshotCollector(
    private val source: SnapshotSource,
    private val pending: ListHolder,
) {
    suspend operator fun invoke(): SnapshotResult {
        val gate = LockGate()
        val finished = BoolRef()
        val latest = ObjRef()

        // The initial payload is loaded before the pending actions run.
        latest.value = source.load(true).payload

        val innerer = CollectorScope(gate, finished, latest, source)
        for (i in pending.actions.orEmpty()) {
            i(innerer)
        }
        // The actions are cleared so they run only once.
        pending.actions = null

        gate.lock()

        try {
            finished.value = true
        } finally {
            gate.unlock(null)
        }

        val modified = latest.value
        val awaitResult = source.counter()
        // A null payload gives a hash of 0.
        return SnapshotResult(modified, modified?.hashCode() ?: 0, awaitResult.current())
    }
}
