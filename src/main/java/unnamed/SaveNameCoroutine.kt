package unnamed

internal suspend fun saveNameCoroutine(
    saveUsername: Boolean,
    username: String,
    saveBio: Boolean,
    bioFlow: ValueState<String>,
    onSaved: NameReporter,
    onDismiss: NameFinisher,
    errorState: ValueState<String?>,
    loadingState: ValueState<Boolean>
) {
    // Username is saved before bio, so a username failure means the bio is never attempted.
    val err = runCatching {
        if (saveUsername) ProfileRepository.updateUsername(username)
        if (saveBio) ProfileRepository.updateBio(bioFlow.value)
    }.exceptionOrNull()

    if (err == null) {
        val savedUsername = if (saveUsername) username else null
        // The reported bio is trimmed, although the raw value was the one saved.
        val savedBio = if (saveBio) trim(bioFlow.value).toString() else null
        onSaved.report(savedUsername, null, null, savedBio)
        onDismiss.finish()
    } else {
        errorState.value =
            if (err is DuplicateNameException) {
                "这个名字被人用了，换一个"
            } else {
                truncate(err.message ?: "保存失败", 90)
            }
    }
    // Loading is cleared on both the success and the error path.
    loadingState.value = false
}
