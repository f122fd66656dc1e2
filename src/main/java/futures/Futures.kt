/*
 * These are field-only and abstract types: a FutureCompleter can point to a CompleterFuture, which
 * wraps a DelegateFuture, a ResolvableFutureBase whose subclasses supply cancel and setException.
 */
package futures

// concurrent-futures' CallbackToFutureAdapter.Completer and SafeFuture, and AbstractResolvableFuture,
// under the names the code uses, with only the members it reads.

class FutureCompleter {
    @JvmField var attemptedSetting = false
    @JvmField var tag: Any? = null
    @JvmField var future: CompleterFuture? = null
    @JvmField var cancellationFuture: Any? = null
}

class CompleterFuture(@JvmField val delegate: DelegateFuture)

abstract class ResolvableFutureBase {
    abstract fun cancel(mayInterruptIfRunning: Boolean): Boolean

    abstract fun setException(throwable: Throwable): Boolean

    abstract class AtomicHelper {
        abstract fun casValue(future: ResolvableFutureBase, expect: Any?, update: Any?): Boolean
    }

    companion object {
        /**
         * A fresh object, so a stored value can be told apart from it by identity.
         */
        @JvmField val NULL = Any()
        @JvmField var ATOMIC_HELPER: AtomicHelper? = null

        @JvmStatic fun complete(future: ResolvableFutureBase) {}
    }
}

abstract class DelegateFuture : ResolvableFutureBase()
