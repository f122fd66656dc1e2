package app.tasks

import kotlinx.coroutines.CoroutineScope

// Coroutine body that hands the request to the client held by the receiver.
fun u1.b_2.requestBlock(request: w1.a_2): suspend CoroutineScope.() -> Any? =
    { this@requestBlock.a.C(request) }
