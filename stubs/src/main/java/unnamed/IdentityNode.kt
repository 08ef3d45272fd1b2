// Stands in for the Compose Modifier.Node that IdentityProvider (a singleton ModifierNodeElement) creates; nothing reads it.
package unnamed

class IdentityNode : ModifierNode()
