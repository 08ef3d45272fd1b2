// Stands in for Compose foundation's HoverableNode as the launches of its pointer events call it (emitEnter, emitExit); a guess from the shape.
package unnamed

interface ActionTarget {
    suspend fun runPrimaryAction()

    suspend fun runSecondaryAction()
}
