package db

import kotlin.coroutines.Continuation

/** kotlinx.coroutines' AbstractSharedFlowSlot (internal there): a collector's slot, taken and given back under the flow's lock. */
abstract class AbstractSharedFlowSlot<F> {
    abstract fun allocateLocked(flow: F): Boolean

    abstract fun freeLocked(flow: F): Array<Continuation<Unit>?>
}
