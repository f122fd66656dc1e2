package dispatch

import android.os.Handler

/** kotlinx.coroutines-android's HandlerContext under the name the code uses: its handler. */
class HandlerDispatcher(@JvmField val handler: Handler)
