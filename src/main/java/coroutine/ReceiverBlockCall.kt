package coroutine

import kotlinx.coroutines.CoroutineScope

// Wraps a call of the block on the receiver into a scope block.
fun <T, U> ReceiverBlockCall(
    block: suspend T.() -> U,
    receiver: T
): suspend CoroutineScope.() -> U = {
    receiver.block()
}
