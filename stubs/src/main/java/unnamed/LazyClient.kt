// Stands in for kotlin-stdlib's SynchronizedLazyImpl, the Lazy that lazy { } builds.
package unnamed

class LazyClient<T>(initializer: () -> T) : Lazy<T> by lazy(initializer)
