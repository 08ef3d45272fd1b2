package unnamed

/** Shows a failed action as "title：detail" in the same message the interaction errors use. */
object StatusReporter {
    fun report(title: String, detail: String) {
        InteractionRepository.messageState.value = "$title：$detail"
    }
}
