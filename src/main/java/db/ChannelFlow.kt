package db

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.ProducerScope
import kotlin.coroutines.CoroutineContext

/** kotlinx.coroutines' ChannelFlow, with collectTo open to this package's code. */
@OptIn(InternalCoroutinesApi::class)
abstract class ChannelFlow<T>(context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow) :
    kotlinx.coroutines.flow.internal.ChannelFlow<T>(context, capacity, onBufferOverflow) {
    public abstract override suspend fun collectTo(scope: ProducerScope<T>)
}

/** The flow internals' mark of a flow that has not emitted yet. */
val UNINITIALIZED: Any = Any()
