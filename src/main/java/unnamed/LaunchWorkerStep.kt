/*
 * Holds a context, repository, post and scope until run passes them to
 * AppHelpers.uploadFilesSuspending.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope

class LaunchWorkerStep(
    private val context: Context,
    private val repository: FeedRepository,
    private val post: Post,
    private val scope: CoroutineScope
) {
    suspend fun run() {
        AppHelpers.uploadFilesSuspending(context, repository, post, scope)
    }
}
