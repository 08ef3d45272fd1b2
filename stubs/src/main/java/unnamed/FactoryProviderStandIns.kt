// Stands in for the Firebase pieces FactoryProvider's three providers build from, none in any file: members it calls only.
package unnamed

import android.content.Context

// Kind 0.
interface SocketAddressFactory

class RequestRepository(@JvmField val executor: RequestExecutor)

interface RequestExecutor {
    fun execute(request: RepositoryRequest): Any?
}

/** FactoryProvider's HttpRequestBuilder(repo, addressFactory) (the name other files give Firebase's component container): the request kind 0 hands the executor. */
class RepositoryRequest(repository: RequestRepository, addressFactory: SocketAddressFactory)

// Kind 1.
class ContextBinding(context: Context, name: String)

// Other kinds: FirebaseApp as far as it is read, its event publisher and DataCollectionConfigStorage's result.
abstract class AppInstance(@JvmField val components: ComponentContainer) {
    abstract fun persistenceKey(): String
}

interface EventPublisher

class DataCollectionConfig {
    @JvmField var enabled: Boolean = false
}
