package unnamed

/**
 * ChatUiKt's composable singletons 2 and 3 (contentLambda, contentLambdaAlt). Their bodies are not in the code and no file
 * reads them, so they compose nothing.
 */
class SingletonLambda(private val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as Composer
        val changed = changedArg as Int
        if (!composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
