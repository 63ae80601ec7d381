package app.flow

import kotlinx.coroutines.flow.StateFlow
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Manages a list of [slots][AbstractSharedFlowSlot] and keeps track of their allocation status.
 */
internal abstract class AbstractSharedFlow<S : AbstractSharedFlowSlot<*>> {
    /**
     * Grows by doubling (2, 4, 8...). Slot objects are created lazily and reused after being
     * freed.
     */
    protected var slots: Array<S?>? = null // allocated when needed
        private set
    /**
     * Never exceeds slots.size.
     */
    protected var nCollectors = 0 // number of allocated (!free) slots
        private set
    /**
     * Only a hint for where the search starts; correctness doesn't depend on it.
     */
    private var nextIndex = 0 // oracle for the next free slot index
    private var _subscriptionCount: SubscriptionCountStateFlow? = null // init on first need

    /**
     * State flow that represents the current number of subscribers of the shared flow.
     * It is only allocated when it is referenced via this property.
     */
    val subscriptionCount: StateFlow<Int>
        get() = synchronized(this) {
            // allocate a new instance if we don't have one yet
            _subscriptionCount ?: SubscriptionCountStateFlow(nCollectors).also { _subscriptionCount = it }
        }

    /**
     * Creates a new slot for this shared flow.
     */
    protected abstract fun createSlot(): S

    /**
     * Creates an array of the given `size` to hold allocated slots.
     */
    protected abstract fun createSlotArray(size: Int): Array<S?>

    @Suppress("UNCHECKED_CAST")
    protected fun allocateSlot(): S {
        var slot: S
        // Actually create slot under lock
        val subscriptionCount = synchronized(this) {
            var slots = slots
            if (slots == null) {
                slots = createSlotArray(2)
                this.slots = slots
            } else if (nCollectors >= slots.size) {
                // Existing slots keep their indices; the new upper half starts as null.
                slots = slots.copyOf(2 * slots.size)
                this.slots = slots
            }
            // The search wraps around. With size 4 and nextIndex 3 it tries 3, 0, 1, 2.
            var index = nextIndex
            do {
                slot = slots[index] ?: createSlot().also { slots[index] = it }
                if (++index >= slots.size) index = 0
            } while (!(slot as AbstractSharedFlowSlot<Any>).allocateLocked(this)) // stop when a free slot was found and allocated
            nextIndex = index // update oracle
            nCollectors++ // count it
            // Return current subscriptionCount to increment it later outside of the lock
            _subscriptionCount
        }
        // The flow was read under the same lock that counted this slot. If it was still null, the
        // getter later seeds it from nCollectors, which already includes this slot.
        subscriptionCount?.increment(1) // increments count outside of the lock
        return slot
    }


    /**
     * Makes slot free.
     */
    @Suppress("UNCHECKED_CAST")
    protected fun freeSlot(slot: S) {
        val resumes: Array<Continuation<Unit>?>
        // Release slot under lock
        val subscriptionCount = synchronized(this) {
            // The slot must come from allocateSlot and not already be freed, or the count goes
            // wrong.
            nCollectors--
            if (nCollectors == 0) nextIndex = 0
            resumes = (slot as AbstractSharedFlowSlot<Any>).freeLocked(this) // returns array of continuations to resume
            // Return current subscriptionCount to decrement it later outside of the lock
            _subscriptionCount
        }
        // Continuations are resumed only after the lock is released, so resumed code never runs
        // while holding it.
        for (cont in resumes) cont?.resume(Unit)
        subscriptionCount?.increment(-1) // decrements count outside of the lock
    }
}
