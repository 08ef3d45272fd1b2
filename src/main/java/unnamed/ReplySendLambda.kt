package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Kind 7, the post detail's reply send (ChatUiLambda's default branch): the trimmed text goes into the post's comments
 * through PostRepository.insertComment, as a reply to the chosen comment if there is one, and the reply target is cleared.
 */
class ReplySendLambda(private val post: Post, private val comments: SnapshotStateList<Any?>, private val replyState: MutableState<LongKeyed?>,
                      private val scope: CoroutineScope, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(text: Any?): Any? {
        val reply = replyState.value
        scope.launch {
            val session = AuthManager.getSession() ?: return@launch
            val comment = PostRepository.insertComment(post, text as String, ActorInfo(session.id, session.name, session.avatar),
                reply?.id, reply?.commenter?.name)
            comments.add(comment)
            replyState.value = null
        }
        return Unit
    }
}
