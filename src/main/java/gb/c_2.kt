package gb

import kotlinx.coroutines.channels.Channel

/** A kotlinx.coroutines Channel (unlimited) under the name the code uses. */
class c_2 : Channel<Any?> by Channel(Channel.UNLIMITED)
