/*
 * Sends a chat message: mode 0 sends input as a sticker, and any other mode sends it as trimmed
 * text capped at 300 characters.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal suspend fun sendContentCoroutine(
    mode: Int,
    chatId: String,
    input: String,
    scope: CoroutineScope
) {
    if (mode == 0) {
        val err = ChatStore.sendMessage(chatId, "sticker", input)
        if (err != null) {
            // If handleUnverified returns false, the generic send error is shown instead; the
            // retry handler receives the untrimmed input and the mode.
            val unver = EmailVerifier.handleUnverified(err, sendContentFailureHandler(scope, chatId, input, 0))
            if (!unver) {
                ChatStore.showSendError(err)
            }
            return
        }
        return
    }

    val txt = input.trim().toString().take(300)
    // Text that is blank after trimming sends nothing and reports no error.
    val send = if (!txt.isEmpty()) ChatStore.sendMessage(chatId, "text", txt) else null
    if (send != null) {
        val unver = EmailVerifier.handleUnverified(send, sendContentFailureHandler(scope, chatId, input, 1))
        if (!unver) {
            ChatStore.showSendError(send)
        }
    }
}
