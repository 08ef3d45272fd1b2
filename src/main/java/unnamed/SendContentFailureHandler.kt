package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Handed to EmailVerifier when a send fails for an unverified email: once verified, the same send runs again.
internal fun sendContentFailureHandler(scope: CoroutineScope, chatId: String, input: String, mode: Int): () -> Unit = {
    scope.launch { sendContentCoroutine(mode, chatId, input, scope) }
}
