/*
 * Combines flows: each is collected in its own coroutine that sends indexed values to a shared
 * channel. This loop keeps the latest value per flow and calls transform once all flows have
 * emitted. The last finishing collector closes the channel, ending the loop.
 */
package db

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicInteger

class CombineInternal<R, T>(
    private val arrayFactory: () -> Array<T?>?,
    private val transform: suspend FlowCollector<R>.(Array<T>) -> Unit,
    private val collector: FlowCollector<R>,
    private val flows: Array<out Flow<T>>,
) {
    @Suppress("UNCHECKED_CAST")
    suspend fun run(scope: CoroutineScope) {
        val size = flows.size
        // With no flows nothing is launched and transform is never called.
        if (size == 0) return
        val values = arrayOfNulls<Any?>(size)
        values.fill(UNINITIALIZED)
        val channel = Channel<IndexedValue<T>>(size)

        val bootstrap = AtomicInteger(size)
        var remaining = size
        for (i in 0 until size) {
            scope.launch { CombinedFlowCollect(flows, i, bootstrap, channel).run() }
        }

        // Values received in one epoch are batched; a second value from the same flow ends the batch
        val lastReceivedEpoch = ByteArray(size)
        var currentEpoch: Byte = 0
        while (true) {
            ++currentEpoch
            var element = channel.receiveCatching().getOrNull() ?: break
            while (true) {
                val index = element.index
                val previous = values[index]
                values[index] = element.value
                if (previous === UNINITIALIZED) --remaining
                // With A, B, A queued, A and B are stored, then the second A overwrites the first
                // and ends the batch, so transform sees A's newer value with B.
                if (lastReceivedEpoch[index] == currentEpoch) break
                lastReceivedEpoch[index] = currentEpoch
                element = channel.tryReceive().getOrNull() ?: break
            }

            // Send to the collector only once every flow has emitted a value
            if (remaining == 0) {
                val results = arrayFactory()
                // Without a factory, the live values array is passed and later rounds change it;
                // with one, the values are copied into the factory's array first.
                if (results == null) {
                    collector.transform(values as Array<T>)
                } else {
                    (values as Array<T?>).copyInto(results)
                    collector.transform(results as Array<T>)
                }
            }
        }
    }
}
