package unnamed

// Guess: the receiver kind 0 of ActionAdapter renders; what it shows is in no file, so it renders nothing.
class ChatModeHolder {
    fun render(changed: Int, composer: Composer) {
    }
}
