// Stands in for Compose UI's AndroidUiDispatcher lambda that fetches the main thread's Choreographer on Dispatchers.Main.
package unnamed

import android.view.Choreographer
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ChoreographerFetcher(arity: Int, completion: Continuation<Any?>?, kind: Int) :
    Function2<CoroutineScope, Continuation<Choreographer>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Choreographer>): Any? = Choreographer.getInstance()
}
