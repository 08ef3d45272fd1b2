// Stands in for the Firebase pieces MessagingComponentFactory builds from (Messaging, AppInfo, TokenSource, LazyProvider); none is in any file: members it calls only.
package unnamed

import android.content.Context
import java.util.concurrent.Executor

class Messaging(
    @JvmField val context: Context?,
    @JvmField val appId: String?,
    @JvmField val tokenProvider: Any?,
    @JvmField val lazy: Any?,
    @JvmField val executor: Executor?,
)

interface AppInfo {
    fun getAppId(): String?
}

interface TokenSource

interface LazyProvider
