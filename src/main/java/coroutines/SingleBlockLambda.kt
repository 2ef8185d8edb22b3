package coroutines

import kotlinx.coroutines.CoroutineScope

// Coroutine block that runs the given action and returns its result
fun singleBlockLambda(
    action: () -> Any?
): suspend CoroutineScope.() -> Any? = {
    action()
}
