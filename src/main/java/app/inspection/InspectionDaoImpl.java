/*
 * Implements InspectionDao on a Room database for the inspections table. The constructor builds
 * reusable statements bound to the shared RoomDatabase: insert, delete by id, delete all and
 * delete by status. Each suspend method wraps its work in a Callable given to
 * CoroutinesRoom.execute, passing true for the writes and false for the reads. Reads acquire a
 * pooled RoomSQLiteQuery and map the twelve columns of a row into an InspectionEntity, using
 * JobItemListConverter for the job item list. They release the cursor and query in finally blocks.
 * observeInspectionIds instead returns a Flow whose query is rerun when the inspections table
 * changes.
 */
package app.inspection;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lanmenia.app.database.JobItemListConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public final class InspectionDaoImpl implements InspectionDao {
    /**
     * The one database that every adapter, statement, query and transaction in this class runs
     * against.
     */
    private final RoomDatabase __db;
    /**
     * Uses INSERT OR REPLACE, so an insert that hits an existing key replaces that row instead of
     * failing.
     */
    private final EntityInsertionAdapter<InspectionEntity> __insertionAdapterOfInspectionEntity;
    private final EntityDeletionOrUpdateAdapter<InspectionEntity> __deletionAdapterOfInspectionEntity;
    /**
     * Held for the object's life and acquired and released per call, so the SQL is compiled once
     * and reused.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteTable;
    /**
     * Its single placeholder is the status; clearSentInspections binds it on each call.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteInspectionsByStatus;

    public InspectionDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfInspectionEntity = new EntityInsertionAdapter<InspectionEntity>(__db) {
            @Override
            protected String createQuery() {
                // nullif(?, 0) stores NULL rather than 0 when the entity id is 0. Any other id is
                // written as given, and OR REPLACE overwrites the row already holding that key.
                return "INSERT OR REPLACE INTO `inspections` (`id`,`jobItems`,`status`,`inspectionDate`,`performerName`,`scheduleId`,`signatureImageId`,`pass`,`title`,`progressPercent`,`carId`,`carName`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, InspectionEntity entity) {
                // Binding positions must follow the column order in createQuery: 1 is id and 12 is
                // carName. Reordering either side silently writes values into the wrong columns.
                statement.bindLong(1, entity.getId());
                // The job item list is stored as a single string. A null from the converter
                // becomes a SQL NULL, which the read paths later reject.
                String jobItems = JobItemListConverter.INSTANCE.fromJobItems((List) entity.getJobItems());
                if (jobItems == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, jobItems);
                }
                statement.bindString(3, entity.getStatus());
                if (entity.getInspectionDate() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getInspectionDate());
                }
                statement.bindString(5, entity.getPerformerName());
                statement.bindLong(6, entity.getScheduleId());
                statement.bindLong(7, entity.getSignatureImageId());
                // SQLite has no boolean type, so pass is stored as 1 or 0. The read side turns it
                // back with != 0.
                statement.bindLong(8, (long) (entity.getPass() ? 1 : 0));
                statement.bindString(9, entity.getTitle());
                statement.bindLong(10, entity.getProgressPercent());
                if (entity.getCarId() == null) {
                    statement.bindNull(11);
                } else {
                    // A null carId becomes NULL in the column, and any other value is unboxed to
                    // its int.
                    statement.bindLong(11, entity.getCarId().intValue());
                }
                if (entity.getCarName() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, entity.getCarName());
                }
            }
        };
        this.__deletionAdapterOfInspectionEntity = new EntityDeletionOrUpdateAdapter<InspectionEntity>(__db) {
            @Override
            protected String createQuery() {
                // Matches on id alone, so the other fields of the entity passed to
                // deleteInspection play no part.
                return "DELETE FROM `inspections` WHERE `id` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, InspectionEntity entity) {
                statement.bindLong(1, entity.getId());
            }
        };
        this.__preparedStmtOfDeleteTable = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Has no WHERE clause, so every inspection row is removed.
                return "DELETE FROM inspections";
            }
        };
        this.__preparedStmtOfDeleteInspectionsByStatus = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM inspections WHERE status = ?";
            }
        };
    }

    /**
     * Returns an empty list, meaning no type converter has to be supplied from outside for this
     * DAO.
     */
    public static List getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public Object findById(long inspectionId, Continuation continuation) {
        // The query object comes from a shared pool. The finally block in the callable hands it
        // back after the single read.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM inspections WHERE id = ?", 1);
        query.bindLong(1, inspectionId);
        // Ties the running query to the coroutine, so cancelling the caller can cancel the
        // database read.
        CancellationSignal cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, cancellationSignal, new Callable<InspectionEntity>() {
            @Override
            public InspectionEntity call() {
                InspectionEntity result = null;
                Cursor cursor = DBUtil.query(__db, query, false, null);
                try {
                    // Each lookup throws if the column is absent. A schema that lacks any of the
                    // twelve columns therefore fails before a row is read.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int jobItemsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "jobItems");
                    int statusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "status");
                    int inspectionDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "inspectionDate");
                    int performerNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "performerName");
                    int scheduleIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "scheduleId");
                    int signatureImageIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "signatureImageId");
                    int passIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pass");
                    int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    int progressPercentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "progressPercent");
                    int carIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "carId");
                    int carNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "carName");
                    // Only the first row is read. When no row has the id, result stays null and
                    // the caller receives null.
                    if (cursor.moveToFirst()) {
                        long id = cursor.getLong(idIndex);
                        String jobItemsJson = cursor.isNull(jobItemsIndex) ? null : cursor.getString(jobItemsIndex);
                        List jobItems = JobItemListConverter.INSTANCE.toJobItems(jobItemsJson);
                        // A stored jobItems that converts to null throws IllegalStateException for
                        // the whole call instead of yielding an entity with no list.
                        if (jobItems == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.lanmenia.app.dashboard.ui.inspections.edit.models.JobItem>', but it was NULL.");
                        }
                        String status = cursor.getString(statusIndex);
                        String inspectionDate = cursor.isNull(inspectionDateIndex) ? null : cursor.getString(inspectionDateIndex);
                        String performerName = cursor.getString(performerNameIndex);
                        int scheduleId = cursor.getInt(scheduleIdIndex);
                        int signatureImageId = cursor.getInt(signatureImageIdIndex);
                        boolean pass = cursor.getInt(passIndex) != 0;
                        String title = cursor.getString(titleIndex);
                        int progressPercent = cursor.getInt(progressPercentIndex);
                        Integer carId = cursor.isNull(carIdIndex) ? null : Integer.valueOf(cursor.getInt(carIdIndex));
                        String carName = cursor.isNull(carNameIndex) ? null : cursor.getString(carNameIndex);
                        result = new InspectionEntity(id, jobItems, status, inspectionDate, performerName, scheduleId, signatureImageId, pass, title, progressPercent, carId, carName);
                    }
                } finally {
                    // Runs even when mapping throws, so the cursor is closed and the pooled query
                    // returned on every path.
                    cursor.close();
                    query.release();
                }
                return result;
            }
        }, continuation);
    }

    @Override
    public Object getInProgressInspections(String status, Continuation continuation) {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM inspections WHERE status = ?", 1);
        query.bindString(1, status);
        CancellationSignal cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, cancellationSignal, new Callable<List<InspectionEntity>>() {
            @Override
            public List<InspectionEntity> call() {
                Cursor cursor = DBUtil.query(__db, query, false, null);
                List<InspectionEntity> result;
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int jobItemsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "jobItems");
                    int statusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "status");
                    int inspectionDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "inspectionDate");
                    int performerNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "performerName");
                    int scheduleIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "scheduleId");
                    int signatureImageIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "signatureImageId");
                    int passIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pass");
                    int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    int progressPercentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "progressPercent");
                    int carIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "carId");
                    int carNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "carName");
                    // Presized to the row count. A status with no rows gives an empty list, never
                    // null.
                    result = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        long id = cursor.getLong(idIndex);
                        String jobItemsJson;
                        if (cursor.isNull(jobItemsIndex)) {
                            jobItemsJson = null;
                        } else {
                            jobItemsJson = cursor.getString(jobItemsIndex);
                        }
                        List jobItems = JobItemListConverter.INSTANCE.toJobItems(jobItemsJson);
                        if (jobItems == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.lanmenia.app.dashboard.ui.inspections.edit.models.JobItem>', but it was NULL.");
                        }
                        // Kept apart from the status parameter because each row's own stored
                        // status is what goes into the entity.
                        String rowStatus = cursor.getString(statusIndex);
                        String inspectionDate = cursor.isNull(inspectionDateIndex) ? null : cursor.getString(inspectionDateIndex);
                        String performerName = cursor.getString(performerNameIndex);
                        int scheduleId = cursor.getInt(scheduleIdIndex);
                        int signatureImageId = cursor.getInt(signatureImageIdIndex);
                        boolean pass = cursor.getInt(passIndex) != 0;
                        String title = cursor.getString(titleIndex);
                        int progressPercent = cursor.getInt(progressPercentIndex);
                        Integer carId = cursor.isNull(carIdIndex) ? null : Integer.valueOf(cursor.getInt(carIdIndex));
                        String carName = cursor.isNull(carNameIndex) ? null : cursor.getString(carNameIndex);
                        result.add(new InspectionEntity(id, jobItems, rowStatus, inspectionDate, performerName, scheduleId, signatureImageId, pass, title, progressPercent, carId, carName));
                    }
                } finally {
                    cursor.close();
                    query.release();
                }
                return result;
            }
        }, continuation);
    }

    @Override
    public Object insertInspection(final InspectionEntity inspection, Continuation continuation) {
        // Passes true so Room treats this as a write in a transaction. The callable also opens its
        // own transaction around the single insert.
        return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
            @Override
            public Long call() {
                __db.beginTransaction();
                Long id;
                try {
                    // Yields the row id of the inserted or replacing row.
                    id = __insertionAdapterOfInspectionEntity.insertAndReturnId(inspection);
                    // Marks the transaction to commit. If insertAndReturnId throws, this is
                    // skipped and endTransaction rolls the insert back.
                    __db.setTransactionSuccessful();
                } finally {
                    __db.endTransaction();
                }
                return id;
            }
        }, continuation);
    }

    @Override
    public Object deleteInspection(final InspectionEntity inspection, Continuation continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                __db.beginTransaction();
                try {
                    // Deletes the row whose id matches the entity. A missing row deletes nothing
                    // and raises no error.
                    __deletionAdapterOfInspectionEntity.handle(inspection);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public void deleteTable() {
        // deleteTable blocks its caller. This check rejects a call made from inside a
        // coroutine-based Room transaction.
        __db.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = __preparedStmtOfDeleteTable.acquire();
        try {
            // The transaction starts inside the outer try, so the shared statement is released
            // even if beginning or running it fails.
            __db.beginTransaction();
            try {
                statement.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            // Returns the statement to the shared holder on every path, so the next deleteTable
            // can acquire it.
            __preparedStmtOfDeleteTable.release(statement);
        }
    }

    @Override
    public Object getFailedInspections(String status, Continuation continuation) {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM inspections WHERE status = ?", 1);
        query.bindString(1, status);
        CancellationSignal cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, cancellationSignal, new Callable<List<InspectionEntity>>() {
            @Override
            public List<InspectionEntity> call() {
                Cursor cursor = DBUtil.query(__db, query, false, null);
                List<InspectionEntity> result;
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int jobItemsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "jobItems");
                    int statusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "status");
                    int inspectionDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "inspectionDate");
                    int performerNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "performerName");
                    int scheduleIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "scheduleId");
                    int signatureImageIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "signatureImageId");
                    int passIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pass");
                    int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    int progressPercentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "progressPercent");
                    int carIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "carId");
                    int carNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "carName");
                    result = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        long id = cursor.getLong(idIndex);
                        String jobItemsJson;
                        if (cursor.isNull(jobItemsIndex)) {
                            jobItemsJson = null;
                        } else {
                            jobItemsJson = cursor.getString(jobItemsIndex);
                        }
                        List jobItems = JobItemListConverter.INSTANCE.toJobItems(jobItemsJson);
                        if (jobItems == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.lanmenia.app.dashboard.ui.inspections.edit.models.JobItem>', but it was NULL.");
                        }
                        String rowStatus = cursor.getString(statusIndex);
                        String inspectionDate = cursor.isNull(inspectionDateIndex) ? null : cursor.getString(inspectionDateIndex);
                        String performerName = cursor.getString(performerNameIndex);
                        int scheduleId = cursor.getInt(scheduleIdIndex);
                        int signatureImageId = cursor.getInt(signatureImageIdIndex);
                        boolean pass = cursor.getInt(passIndex) != 0;
                        String title = cursor.getString(titleIndex);
                        int progressPercent = cursor.getInt(progressPercentIndex);
                        Integer carId = cursor.isNull(carIdIndex) ? null : Integer.valueOf(cursor.getInt(carIdIndex));
                        String carName = cursor.isNull(carNameIndex) ? null : cursor.getString(carNameIndex);
                        result.add(new InspectionEntity(id, jobItems, rowStatus, inspectionDate, performerName, scheduleId, signatureImageId, pass, title, progressPercent, carId, carName));
                    }
                } finally {
                    cursor.close();
                    query.release();
                }
                return result;
            }
        }, continuation);
    }

    @Override
    public Object findActiveByScheduleId(int scheduleId, Continuation continuation) {
        // Matches rows of this schedule whose status is either "inprogress" or "failed". Both
        // placeholders carry the same schedule id.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM inspections WHERE (scheduleId = ? AND status = 'inprogress') OR (scheduleId = ? AND status = 'failed')",
                2);
        // Widened once to long because bindLong takes a long, then bound to both placeholders.
        long scheduleIdArg = scheduleId;
        query.bindLong(1, scheduleIdArg);
        query.bindLong(2, scheduleIdArg);
        CancellationSignal cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, cancellationSignal, new Callable<InspectionEntity>() {
            @Override
            public InspectionEntity call() {
                InspectionEntity result = null;
                Cursor cursor = DBUtil.query(__db, query, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int jobItemsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "jobItems");
                    int statusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "status");
                    int inspectionDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "inspectionDate");
                    int performerNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "performerName");
                    int scheduleIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "scheduleId");
                    int signatureImageIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "signatureImageId");
                    int passIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pass");
                    int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    int progressPercentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "progressPercent");
                    int carIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "carId");
                    int carNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "carName");
                    // The SQL has no ORDER BY. If a schedule has both an in-progress and a failed
                    // row, which one comes back first is not fixed by this query.
                    if (cursor.moveToFirst()) {
                        long id = cursor.getLong(idIndex);
                        String jobItemsJson = cursor.isNull(jobItemsIndex) ? null : cursor.getString(jobItemsIndex);
                        List jobItems = JobItemListConverter.INSTANCE.toJobItems(jobItemsJson);
                        if (jobItems == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.lanmenia.app.dashboard.ui.inspections.edit.models.JobItem>', but it was NULL.");
                        }
                        String status = cursor.getString(statusIndex);
                        String inspectionDate = cursor.isNull(inspectionDateIndex) ? null : cursor.getString(inspectionDateIndex);
                        String performerName = cursor.getString(performerNameIndex);
                        // Taken from the row, though it always equals the argument since the WHERE
                        // clause filters on it.
                        int rowScheduleId = cursor.getInt(scheduleIdIndex);
                        int signatureImageId = cursor.getInt(signatureImageIdIndex);
                        boolean pass = cursor.getInt(passIndex) != 0;
                        String title = cursor.getString(titleIndex);
                        int progressPercent = cursor.getInt(progressPercentIndex);
                        Integer carId = cursor.isNull(carIdIndex) ? null : Integer.valueOf(cursor.getInt(carIdIndex));
                        String carName = cursor.isNull(carNameIndex) ? null : cursor.getString(carNameIndex);
                        result = new InspectionEntity(id, jobItems, status, inspectionDate, performerName, rowScheduleId, signatureImageId, pass, title, progressPercent, carId, carName);
                    }
                } finally {
                    cursor.close();
                    query.release();
                }
                return result;
            }
        }, continuation);
    }

    @Override
    public Flow observeInspectionIds() {
        // Takes no arguments and selects only id, which is why the callable reads column 0
        // directly.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT id FROM inspections", 0);
        // The table name array tells Room which table changes should rerun the callable and emit a
        // fresh id list.
        return CoroutinesRoom.createFlow(__db, false, new String[]{"inspections"}, new Callable<List<Long>>() {
            @Override
            public List<Long> call() {
                Cursor cursor = DBUtil.query(__db, query, false, null);
                List<Long> result;
                try {
                    result = new ArrayList<>(cursor.getCount());
                    // Builds a new list on each run. An empty table emits an empty list.
                    while (cursor.moveToNext()) {
                        result.add(Long.valueOf(cursor.getLong(0)));
                    }
                } finally {
                    // Only the cursor is closed here; the query must stay usable for later
                    // emissions.
                    cursor.close();
                }
                return result;
            }

            // The query is reused on every emission, so it is only released with the callable.
            @Override
            protected void finalize() {
                query.release();
            }
        });
    }

    @Override
    public Object clearSentInspections(final String status, Continuation continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // The statement is acquired and bound before the transaction opens. The outer
                // finally releases it even if the delete or the transaction fails.
                SupportSQLiteStatement statement = __preparedStmtOfDeleteInspectionsByStatus.acquire();
                statement.bindString(1, status);
                Unit result;
                try {
                    __db.beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        // Without this call, endTransaction would roll the delete back and no rows
                        // would be removed.
                        __db.setTransactionSuccessful();
                        result = Unit.INSTANCE;
                    } finally {
                        __db.endTransaction();
                    }
                } finally {
                    __preparedStmtOfDeleteInspectionsByStatus.release(statement);
                }
                return result;
            }
        }, continuation);
    }
}
