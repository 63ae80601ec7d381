/*
 * A list segment that holds one atomic cell per slot, sized by SemaphoreKt.getSegmentSize().
 * Cancelling a slot writes the cancelled marker into its cell and then reports the slot cleaned to
 * the Segment base class.
 */
package app.concurrency;

import coroutines.Segment;

import java.util.concurrent.atomic.AtomicReferenceArray;

import kotlin.coroutines.CoroutineContext;

final class SemaphoreSegment extends Segment {

    private final AtomicReferenceArray segmentCells;

    public final AtomicReferenceArray getCells() {
        return this.segmentCells;
    }

    @Override
    public int segmentSize() {
        return SemaphoreKt.getSegmentSize();
    }

    @Override
    public void onCancellation(int index, Throwable cause, CoroutineContext context) {
        this.getCells().set(index, SemaphoreKt.getCancelledMarker());
        this.onSlotCleaned();
    }

    @Override
    public String toString() {
        return 
                "SemaphoreSegment["
                    + "id="
                    + this.id
                    + ", "
                    + "hashCode="
                    + this.hashCode()
                    + ']'
            ;
    }

    public SemaphoreSegment(long id, SemaphoreSegment prev, int pointers) {
        super(id, prev, pointers);
        // The array is created with the same call segmentSize() uses, so valid cell indices run
        // from 0 to that size minus one.
        this.segmentCells = new AtomicReferenceArray(SemaphoreKt.getSegmentSize());
    }
}
