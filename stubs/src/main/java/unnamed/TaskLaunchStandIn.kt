// Stands in for kotlinx-coroutines' CoroutineScope.launch(block = task) as ScrollPositionCollector calls it (startTask), for a compiled suspend lambda.
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

fun startTask(scope: CoroutineScope, task: Any): Job = CoroutineBuilders.launch(scope, null, task, 3)
