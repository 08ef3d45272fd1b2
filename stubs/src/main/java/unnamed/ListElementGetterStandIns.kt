// Stands in for kotlin-reflect's TypeAttributes (ElementList, its arrayMap the list `elements`) and the owner argument ListElementGetter's get ignores (ElementOwner); neither is in any file, and kotlin-reflect keeps arrayMap protected.
package unnamed

class ElementList(@JvmField val elements: List<Any?>)

class ElementOwner
