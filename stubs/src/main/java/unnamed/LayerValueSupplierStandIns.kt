// Stands in for the source LayerValueSupplier reads (its base spec and enabled flag) and the values taken from it; nothing names their library.
package unnamed

interface BaseSpec

interface LayerValue

class LayerSource(@JvmField val base: BaseSpec?, @JvmField val enabled: Boolean)
