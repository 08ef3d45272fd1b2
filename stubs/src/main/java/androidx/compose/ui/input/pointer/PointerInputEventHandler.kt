// Stand-in for Compose UI's PointerInputEventHandler, the block of Modifier.pointerInput; with no pointer input it is not run.
package androidx.compose.ui.input.pointer

fun interface PointerInputEventHandler {
    suspend fun invoke(scope: Any)
}
