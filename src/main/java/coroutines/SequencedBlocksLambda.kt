package coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

// Coroutine block that runs beforeBlock, then suspendBlock on another dispatcher, then afterBlock
fun sequencedBlocksLambda(
    beforeBlock: () -> Unit,
    suspendBlock: () -> Any?,
    afterBlock: () -> Unit,
): suspend CoroutineScope.() -> Unit = {
    beforeBlock()
    withContext(Dispatchers.IO, singleBlockLambda(suspendBlock))
    afterBlock()
}
