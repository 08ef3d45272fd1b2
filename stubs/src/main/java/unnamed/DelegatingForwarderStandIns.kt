// Stands in for the types DelegatingForwarder's forwarded members take and give (Snapshot and SampleSource in its file; in the tree those are Compose's snapshot and Media3's frame release control); nothing names their library and it calls none of their members.
package unnamed

interface ListenerSnapshot

interface ListenerSource

interface CoroutineContextValue

interface Sink
