// Stands in for EmptyResultContinuation's base, its source, the supplier contract it implements (ValueSupplier in its file; in the tree ValueSupplier is a Function0 marker without get) and its marker (Marker in its file; in the tree Marker is ValueConverter's member-less value); nothing names their library.
package unnamed

open class NodeBase

interface SourceHandle

interface ResultSupplier {
    fun get(): Any?
}

class ResultMarker(kind: Int)
