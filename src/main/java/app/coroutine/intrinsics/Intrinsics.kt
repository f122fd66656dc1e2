package app.coroutine.intrinsics

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn as startUninterceptedOrReturn

/** Kotlin's startCoroutineUninterceptedOrReturn, in reach of this package's code without an import. */
@Suppress("UNCHECKED_CAST")
fun <R, T> (suspend R.() -> T).startCoroutineUninterceptedOrReturn(receiver: R, completion: Continuation<*>): Any? =
    startUninterceptedOrReturn(receiver, completion as Continuation<T>)
