// Stands in for the Firebase pieces MessagingComponentFactory builds from (Messaging, AppInfo, TokenSource, LazyProvider); none is in any file: members it calls only.
package unnamed

import android.content.Context
import java.util.concurrent.Executor

class Messaging(
    context: Context?,
    appId: String?,
    tokenProvider: Any?,
    lazy: Any?,
    executor: Executor?,
)

interface AppInfo {
    fun getAppId(): String?
}

interface TokenSource

interface LazyProvider
