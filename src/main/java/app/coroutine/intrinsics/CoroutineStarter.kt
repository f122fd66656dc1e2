/*
 * Runs a suspending block on a receiver as a two-step state machine driven by invokeSuspend, with
 * completion passed to ContinuationImpl.
 */
package app.coroutine.intrinsics

import app.coroutine.context.Continuation
import app.coroutine.internal.ContinuationImpl

class CoroutineStarter<R, T>(
    private val receiver: R,
    completion: Continuation<T>,
    private val block: suspend R.() -> T,
) : ContinuationImpl(completion as Continuation<Any?>) {

    private var state = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (state) {
            0 -> {
                // first step
                state = 1
                result.getOrThrow()
                // The block start's return value goes straight back; a later resume enters state 1
                // carrying the block's result.
                return block.startCoroutineUninterceptedOrReturn(receiver, this)
            }
            1 -> {
                // second step
                state = 2
                return result.getOrThrow()
            }
            else -> error("This coroutine had already completed")
        }
    }
}
