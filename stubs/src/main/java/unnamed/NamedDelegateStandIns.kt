// Stands in for NamedDelegate's base, its delegate, the contract it implements (ValueProvider2 in its file; the tree's ValueProvider2 has no provideState or compute) and its state type (State in its file; in the tree State is Compose's); nothing names their library (a guess: a Kotlin property reference).
package unnamed

interface Delegate

interface DelegateState

interface NamedValueProvider {
    fun provideState(): DelegateState?

    fun compute(): Any?

    fun getName(): String?
}

open class DelegateBase(private val delegate: Delegate?) {
    /** Its body is in no file: returns the delegate it was given. */
    fun getDelegate(): Any? = delegate
}
