// Stands for material3's internal restartable(inputs, block): runs block with the latest inputs.
// No snapshot changes reach the stand-in while a drag runs, so the block runs once with the inputs
// read at the start. block is a suspend lambda object (invoke(input, continuation)).
package app.capture3

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

suspend fun runWithLatest(inputs: () -> Any?, block: (Any?, Continuation<Unit>) -> Any?) {
    val latest = inputs()
    suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> block(latest, continuation) }
}
