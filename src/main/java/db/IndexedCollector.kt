package db

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.yield

class IndexedCollector<T>(
    val channel: Channel<IndexedValue<T>>,
    val index: Int,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The index tells the receiver which slot of the latest values to replace.
        channel.send(IndexedValue(index, value))
        // Give the other flows a chance to emit
        yield()
    }
}
