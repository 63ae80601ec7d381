/*
 * Declares coroutine-based access to stored inspection records. Each query or write takes a
 * Continuation and returns Object, so callers await the result in a coroutine. deleteTable is the
 * exception: it runs synchronously. observeInspectionIds returns a Flow of id lists instead. The
 * parameterless overloads of the three status operations go through DefaultImpls, which fills in
 * "inprogress", "failed" or "sent". It then calls the status-taking method on the same instance.
 */
package app.inspection;

import kotlinx.coroutines.flow.Flow;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface InspectionDao {

    Object findById(long inspectionId, Continuation<? super InspectionEntity> continuation);

    Object getInProgressInspections(String status, Continuation<? super List<InspectionEntity>> continuation);

    Object insertInspection(InspectionEntity inspection, Continuation<? super Long> continuation);

    Object deleteInspection(InspectionEntity inspection, Continuation<? super Unit> continuation);

    void deleteTable();

    Object getFailedInspections(String status, Continuation<? super List<InspectionEntity>> continuation);

    /**
     * Returns the in-progress or failed inspection for the given schedule,
     * or null if none exists.
     */
    Object findActiveByScheduleId(int scheduleId, Continuation<? super InspectionEntity> continuation);

    /**
     * Observes all ids in the inspections table.
     */
    Flow<List<Long>> observeInspectionIds();

    /**
     * Only delegates, so both methods yield the same stream and an implementation needs to supply
     * only observeInspectionIds.
     */
    default Flow<List<Long>> observeAllIds() {
        return observeInspectionIds();
    }

    Object clearSentInspections(String status, Continuation<? super Unit> continuation);

    /**
     * Passes mask 1 and a null status, so the bridge always swaps in "inprogress" before the query
     * runs.
     */
    default Object getInProgressInspections(Continuation<? super List<InspectionEntity>> continuation) {
        return DefaultImpls.getInProgressInspections$default(this, null, continuation, 1, null);
    }

    default Object getFailedInspections(Continuation<? super List<InspectionEntity>> continuation) {
        return DefaultImpls.getFailedInspections$default(this, null, continuation, 1, null);
    }

    default Object clearSentInspections(Continuation<? super Unit> continuation) {
        return DefaultImpls.clearSentInspections$default(this, null, continuation, 1, null);
    }

    /**
     * Bridges that fill in the default status argument of the queries.
     */
    abstract class DefaultImpls {

        /**
         * A non-null superMarker throws at once. Otherwise bit 0 of the mask decides the status.
         * With mask 1 and status null, the query uses "inprogress". With mask 0 and "failed", the
         * caller's "failed" is kept.
         */
        public static Object getInProgressInspections$default(InspectionDao $this, String status, Continuation $completion, int $mask, Object superMarker) {
            if (superMarker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getInProgressInspections");
            }
            return $this.getInProgressInspections(($mask & 1) != 0 ? "inprogress" : status, $completion);
        }

        public static Object getFailedInspections$default(InspectionDao $this, String status, Continuation $completion, int $mask, Object superMarker) {
            if (superMarker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getFailedInspections");
            }
            // Same rule as above: mask bit 0 set means the status is "failed", whatever was passed
            // in.
            return $this.getFailedInspections(($mask & 1) != 0 ? "failed" : status, $completion);
        }

        public static Object clearSentInspections$default(InspectionDao $this, String status, Continuation $completion, int $mask, Object superMarker) {
            if (superMarker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: clearSentInspections");
            }
            // With mask bit 0 set, the delete targets rows whose status is "sent".
            return $this.clearSentInspections(($mask & 1) != 0 ? "sent" : status, $completion);
        }
    }
}
