// Stands in for the contract DefaultProviderFactory implements (ProviderFactory in its file; in the tree ProviderFactory is a merged lambda group), its argument and result types, and the provider it makes; nothing names their library.
package unnamed

interface ProviderContract {
    fun create(loggerHandle: LoggerHandle?, extras: ProviderExtras?): Provider?
}

interface LoggerHandle

interface ProviderExtras

interface Provider

/** The provider DefaultProviderFactory builds (`new DefaultProvider()` in its file; DefaultProvider is an interface in the tree). */
class StandardProvider : Provider, DefaultProvider
