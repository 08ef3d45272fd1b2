/*
 * Saves the username, the bio or both through ProfileRepository. On success it reports the saved
 * values and closes; on failure it shows an error message. Loading is cleared on both paths.
 */
package unnamed

import androidx.compose.runtime.MutableState

internal suspend fun saveNameCoroutine(
    saveUsername: Boolean,
    username: String,
    saveBio: Boolean,
    bioFlow: MutableState<String>,
    onSaved: (String?, String?, String?, String?) -> Unit,
    onDismiss: () -> Unit,
    errorState: MutableState<String?>,
    loadingState: MutableState<Boolean>
) {
    val err = runCatching {
        // The two updates run in order, so a failed username update skips the bio update.
        if (saveUsername) ProfileRepository.updateUsername(username)
        if (saveBio) ProfileRepository.updateBio(bioFlow.value)
    }.exceptionOrNull()

    if (err == null) {
        val savedUsername = if (saveUsername) username else null
        val savedBio = if (saveBio) bioFlow.value.trim().toString() else null
        onSaved(savedUsername, null, null, savedBio)
        onDismiss()
    } else {
        // A duplicate name gets a fixed message; any other error shows its own message, or a
        // fallback, cut to 90 characters.
        errorState.value =
            if (err is DuplicateNameException) {
                "这个名字被人用了，换一个"
            } else {
                (err.message ?: "保存失败").take(90)
            }
    }
    loadingState.value = false
}
