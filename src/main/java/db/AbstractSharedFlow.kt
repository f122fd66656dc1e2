package db

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

public abstract class AbstractSharedFlow<S : AbstractSharedFlowSlot<*>> {
    /**
     * Slot array, created on first allocation and doubled when all slots are taken.
     * A null entry is a slot that has not been created yet.
     * Thread-safety is provided by the lock of this [AbstractSharedFlow].
     */
    public var _slots: Array<S?>? = null

    /**
     * The number of allocated slots.
     */
    public var nCollectors: Int = 0

    /**
     * Index where the search for a free slot starts.
     */
    public var nextIndex: Int = 0

    public abstract fun createSlot(): S
    /**
     * The array from createSlotArray sets the first capacity.
     */
    public abstract fun createSlotArray(): Array<S?>

    public fun allocateSlot(): S {
        synchronized(this) {
            var slots = _slots
            if (slots == null) {
                slots = createSlotArray().also { _slots = it }
            } else if (nCollectors >= slots.size) {
                // Growth happens only when every slot is taken, e.g. 4 allocated slots become 8,
                // leaving unused slots to find.
                slots = slots.copyOf(2 * slots.size).also { _slots = it }
            }
            var index = nextIndex
            var slot: S
            while (true) {
                slot = slots[index] ?: createSlot().also { slots[index] = it }
                index++
                if (index >= slots.size) index = 0
                @Suppress("UNCHECKED_CAST")
                if ((slot as AbstractSharedFlowSlot<Any>).allocateLocked(this)) break // break when found and allocated free slot
            }
            // The next search starts just after the slot taken here.
            nextIndex = index
            nCollectors++
            return slot
        }
    }

    public fun freeSlot(slot: S) {
        // Collected under the lock, resumed after it is released.
        val resumes: Array<Continuation<Unit>?>
        synchronized(this) {
            nCollectors--
            if (nCollectors == 0) nextIndex = 0 // search from the start again once no slot is taken
            @Suppress("UNCHECKED_CAST")
            resumes = (slot as AbstractSharedFlowSlot<Any>).freeLocked(this)
        }
        // Resume the waiting continuations outside of the lock
        for (cont in resumes) cont?.resume(Unit)
    }
}
