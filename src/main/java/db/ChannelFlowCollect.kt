/*
 * Runs a ChannelFlow's upstream in a producer coroutine in the given scope plus the flow's
 * context, feeding a channel built from the flow's capacity and overflow policy, and forwards each
 * element to the collector.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // ProducerCoroutine is internal to kotlinx.coroutines

package db

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerCoroutine
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.newCoroutineContext

class ChannelFlowCollect<T>(
    private val collector: FlowCollector<T>,
    private val flow: ChannelFlow<T>,
) {
    suspend fun run(scope: CoroutineScope) {
        // An optional channel falls back to the buffered default capacity
        val capacity = if (flow.capacity == Channel.OPTIONAL_CHANNEL) Channel.BUFFERED else flow.capacity

        val channel = Channel<T>(capacity, flow.onBufferOverflow)
        val producer = ProducerCoroutine(scope.newCoroutineContext(flow.context), channel)
        val collectToFun = CollectToFun(flow)
        // ATOMIC start keeps the producer from being cancelled before its body starts running.
        producer.start(CoroutineStart.ATOMIC, producer) { collectToFun.run(this) }

        collector.emitAll(producer)
    }
}
