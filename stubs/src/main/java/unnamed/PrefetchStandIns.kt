// Stands in for Compose foundation's lazy layout prefetch pieces that TraversablePrefetchNode holds: TraversableNode (PrefetchOwner, its traverse key) and LazyLayoutPrefetchState (PrefetchState).
package unnamed

interface PrefetchOwner {
    fun getNodeName(): Any
}

class PrefetchState
