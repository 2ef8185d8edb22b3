package coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import uc.e0_2

// Coroutine block that runs beforeBlock, then suspendBlock on another dispatcher, then afterBlock
fun sequencedBlocksLambda(
    beforeBlock: () -> Unit,
    suspendBlock: () -> Any?,
    afterBlock: () -> Unit,
): suspend CoroutineScope.() -> Unit = {
    beforeBlock()
    withContext(e0_2.b, singleBlockLambda(suspendBlock))
    afterBlock()
}
