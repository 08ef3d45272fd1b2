/*
 * Runs the node's primary action when branch is 0, otherwise its secondary action.
 */
package unnamed

class ResumeAction(
    private val node: ActionTarget,
    private val branch: Int
) {
    suspend fun run() {
        when(branch) {
            0 -> node.runPrimaryAction()
            else -> node.runSecondaryAction()
        }
    }
}
