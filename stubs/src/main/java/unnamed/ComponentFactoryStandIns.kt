// Stands in for Firebase components: the component factory, its container, qualified keys and the executor wrapper it builds.
package unnamed

import java.util.concurrent.Executor

/** Builds a component from the components it depends on. */
interface Dimensioned {
    fun create(container: ComponentContainer): Any
}

interface ComponentContainer {
    fun get(key: QualifiedKey): Any?

    fun get(type: Class<*>): Any?

    fun getProvider(key: TypeKey): Any?

    fun getLazy(type: Class<*>): Any?

    fun getExecutor(key: TypeKey): Any?
}

/** A type together with the qualifier annotation that tells its instances apart. */
data class QualifiedKey(val qualifier: Class<out Annotation>, val type: Class<*>)

@Retention(AnnotationRetention.RUNTIME)
annotation class ExecutorQualifier

class ExecutorHolder(private val executor: Executor) : Executor {
    override fun execute(command: Runnable) {
        executor.execute(command)
    }
}
