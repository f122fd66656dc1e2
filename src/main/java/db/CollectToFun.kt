/*
 * Lets the producer coroutine run collectTo with its own ProducerScope.
 */
package db

import kotlinx.coroutines.channels.ProducerScope

class CollectToFun<T>(
    private val flow: ChannelFlow<T>,
) {
    suspend fun run(p: ProducerScope<T>) {
        flow.collectTo(p)
    }
}
