// Stands in for the rest of the library classes R8 merged into SupabaseKeyedValue: interfaces whose members it does not override, and lambda groups only built here.
package unnamed

interface MapKeyed

interface MergedRole

class KindedCallback(@JvmField val kind: Int)

class KindedAction(@JvmField val kind: Int)

class KindedOperation(@JvmField val kind: Int)
