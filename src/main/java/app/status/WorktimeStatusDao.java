/*
 * A data access contract for StatusEntity rows: batch insert, batch delete and read-all complete
 * through a Continuation, while deleteTable blocks.
 */
package app.status;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface WorktimeStatusDao {
    Object deleteAll(List<StatusEntity> statusEntities, Continuation<? super Unit> continuation);

    Object insertAll(List<StatusEntity> statusEntities, Continuation<? super Unit> continuation);

    void deleteTable();

    Object getAll(Continuation<? super List<StatusEntity>> continuation);
}
