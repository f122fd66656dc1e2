@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class) // Flow.collect(collector) is internal API in this kotlinx.coroutines

package db

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import java.util.concurrent.atomic.AtomicInteger

class CombinedFlowCollect<T>(
    private val flows: Array<out Flow<T>>,
    private val index: Int,
    private val counter: AtomicInteger,
    private val channel: Channel<IndexedValue<T>>,
) {
    suspend fun run() {
        // finally also runs on failure or cancellation, so every flow counts down.
        try {
            flows[index].collect(IndexedCollector(channel, index))
        } finally {
            // The last flow to finish closes the channel
            if (counter.decrementAndGet() == 0) {
                channel.close()
            }
        }
    }
}
