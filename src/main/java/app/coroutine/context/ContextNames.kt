package app.coroutine.context

import kotlin.coroutines.CoroutineContext

/** CoroutineContext's Element and Key under the names the code uses. */
typealias Element = CoroutineContext.Element
typealias Key<E> = CoroutineContext.Key<E>
