package app.coroutine.context

// Kotlin's coroutine context and continuation types under the names the code uses.

typealias CoroutineContext = kotlin.coroutines.CoroutineContext

typealias Element = kotlin.coroutines.CoroutineContext.Element

typealias Key<E> = kotlin.coroutines.CoroutineContext.Key<E>

typealias EmptyCoroutineContext = kotlin.coroutines.EmptyCoroutineContext

typealias Continuation<T> = kotlin.coroutines.Continuation<T>
