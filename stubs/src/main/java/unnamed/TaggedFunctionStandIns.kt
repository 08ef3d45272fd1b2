// Stands in for what TaggedFunction's unused cases cast to and nothing in the tree identifies: a releasable resource (case 7), a request with its key (17), a group element (24), a holder of an id value (28).
package unnamed

interface Releasable {
    fun release()
}

class Request(@JvmField val key: Any?)

class GroupElement

class IdHolder(@JvmField val value: Any)
