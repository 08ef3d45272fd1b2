// Stands in for the contract StateHolder implements, the provider it keeps and its value's type (StateValue in its file; in other files StateValue is Compose's state); nothing names their library and the file calls none of their members.
package unnamed

interface StateSource

interface StateProvider

object HeldStateValue
