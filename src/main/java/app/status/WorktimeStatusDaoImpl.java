/*
 * Stores StatusEntity rows in the worktime_statuses table through Room. The constructor prepares
 * one statement template each for insert, delete, update and clearing the table, and the DAO
 * methods run them. insertAll and deleteAll run inside a transaction through Room's coroutine
 * support. getAll is a cancellable read mapped row by row into entities, and deleteTable is a
 * blocking call on the caller's thread. Each entity maps to six columns, with its Boolean fields
 * stored as 0, 1 or NULL.
 */
package app.status;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class WorktimeStatusDaoImpl implements WorktimeStatusDao {
    private final EntityDeletionOrUpdateAdapter<StatusEntity> deleteAdapter;
    private final RoomDatabase db;
    private final SharedSQLiteStatement clearStatement;
    private final EntityInsertionAdapter<StatusEntity> insertAdapter;
    private final EntityDeletionOrUpdateAdapter<StatusEntity> updateAdapter;


    public WorktimeStatusDaoImpl(@NonNull final RoomDatabase __db) {
        this.db = __db;
        this.insertAdapter = new EntityInsertionAdapter<StatusEntity>(__db) {
            @Override
            protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final StatusEntity entity) {
                bindEntity(statement, entity);
            }

            @NonNull
            @Override
            protected String createQuery() {
                // INSERT OR REPLACE overwrites a row that clashes on a key, so re-inserting a
                // status with an existing id updates that row. nullif turns an id of 0 into NULL,
                // which SQLite replaces with a new rowid when id is an INTEGER PRIMARY KEY.
                return "INSERT OR REPLACE INTO `worktime_statuses` (`id`,`name`,`statusId`,`createdAt`,`productive`,`global`) VALUES (nullif(?, 0),?,?,?,?,?)";
            }

            // Placeholders are 1-based and follow the column order of the INSERT. id is always
            // bound as a number, while each nullable field binds NULL when absent.
            protected void bindEntity(@NonNull SupportSQLiteStatement statement,
                                      @NonNull StatusEntity entity) {
                // Уникальный код статуса
                statement.bindLong(1, entity.getId());
                // Наименование статуса
                if (entity.getName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getName());
                }
                // Идентификатор статуса
                if (entity.getStatusId() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, entity.getStatusId());
                }
                // Дата и время создания статуса
                if (entity.getCreatedAt() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getCreatedAt());
                }
                // Признак продуктивности
                final Integer _tmp = entity.getProductive() == null ? null : (entity.getProductive() ? 1 : 0);
                if (_tmp == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, _tmp);
                }

                // global uses the same 1, 0 or NULL encoding as productive.
                final Integer _tmp_1 = entity.getGlobal() == null ? null : (entity.getGlobal() ? 1 : 0);
                if (_tmp_1 == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, _tmp_1);
                }
            }
        };
        this.deleteAdapter = new EntityDeletionOrUpdateAdapter<StatusEntity>(__db) {
            @Override
            protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final StatusEntity entity) {
                bindEntity(statement, entity);
            }

            @NonNull
            @Override
            protected String createQuery() {
                // Deletion matches on id alone, so the entity's other fields are ignored; an id
                // with no matching row deletes nothing.
                return "DELETE FROM `worktime_statuses` WHERE `id` = ?";
            }

            protected void bindEntity(@NonNull SupportSQLiteStatement statement,
                                      @NonNull StatusEntity entity) {
                statement.bindLong(1, entity.getId());
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<StatusEntity>(__db) {
            @Override
            protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final StatusEntity entity) {
                bindEntity(statement, entity);
            }

            @NonNull
            @Override
            protected String createQuery() {
                // Seven placeholders: the first six set every column, including id, and the
                // seventh selects the row by its current id. OR ABORT stops the statement on a
                // constraint clash.
                return "UPDATE OR ABORT `worktime_statuses` SET `id` = ?,`name` = ?,`statusId` = ?,`createdAt` = ?,`productive` = ?,`global` = ? WHERE `id` = ?";
            }

            protected void bindEntity(@NonNull SupportSQLiteStatement statement,
                                      @NonNull StatusEntity entity) {
                // Уникальный код статуса
                statement.bindLong(1, entity.getId());
                // Наименование статуса
                if (entity.getName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getName());
                }
                // Идентификатор статуса
                if (entity.getStatusId() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, entity.getStatusId());
                }
                // Дата и время создания статуса
                if (entity.getCreatedAt() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getCreatedAt());
                }
                // Признак продуктивности
                final Integer _tmp = entity.getProductive() == null ? null : (entity.getProductive() ? 1 : 0);
                if (_tmp == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, _tmp);
                }

                final Integer _tmp_1 = entity.getGlobal() == null ? null : (entity.getGlobal() ? 1 : 0);
                if (_tmp_1 == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, _tmp_1);
                }
                // Binding the same id in the WHERE clause keeps the row's id unchanged; an entity
                // whose id matches no row updates nothing.
                statement.bindLong(7, entity.getId());
            }
        };
        this.clearStatement = new SharedSQLiteStatement(__db) {
            @NonNull
            @Override
            public String createQuery() {
                // The statement has no parameters, so one shared compiled copy can be reused
                // across calls through acquire and release.
                return "DELETE FROM worktime_statuses";
            }
        };
    }

    /**
     * No type converters are needed because every column maps directly to a number or to text.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public Object deleteAll(final List<StatusEntity> statuses, final Continuation<? super Unit> $completion) {
        // The true flag makes Room run the Callable in its transaction context off the caller's
        // thread; the Continuation receives Unit when it finishes.
        return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
            @NonNull
            @Override
            public Unit call() {
                db.beginTransaction();
                try {
                    // handleMultiple runs the DELETE once per entity. Because this happens inside
                    // one transaction, an exception leaves the table unchanged: endTransaction
                    // without setTransactionSuccessful rolls the work back.
                    deleteAdapter.handleMultiple(statuses);
                    db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object insertAll(final List<StatusEntity> statuses,
                            final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
            @NonNull
            @Override
            public Unit call() {
                db.beginTransaction();
                try {
                    // The INSERT OR REPLACE runs for each entity in list order, so when two
                    // entities share a non-zero id, the later one is the row that remains.
                    insertAdapter.insert(statuses);
                    db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public void deleteTable() {
        // deleteTable blocks the calling thread, and this check rejects calls made from inside a
        // suspending Room transaction.
        db.assertNotSuspendingTransaction();
        // The shared statement is acquired outside the transaction and released in the outer
        // finally, so it returns to the pool even when the delete or the transaction fails.
        final SupportSQLiteStatement _stmt = clearStatement.acquire();
        try {
            db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        } finally {
            clearStatement.release(_stmt);
        }
    }

    @Override
    public Object getAll(final Continuation<? super List<StatusEntity>> $completion) {
        final String _sql = "SELECT * FROM worktime_statuses";
        // The query takes no arguments, hence the 0; the pooled query object is released in the
        // finally block below, after the cursor is closed.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The cancellation signal lets Room stop the query when the calling coroutine is
        // cancelled.
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // false means no transaction is opened for this read.
        return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<StatusEntity>>() {
            @NonNull
            @Override
            public List<StatusEntity> call() {
                final Cursor _cursor = DBUtil.query(db, _statement, false, null);
                try {
                    // Column indexes are resolved by name once, before the loop; a missing column
                    // throws instead of returning -1.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, "statusId");
                    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
                    final int _cursorIndexOfProductive = CursorUtil.getColumnIndexOrThrow(_cursor, "productive");
                    final int _cursorIndexOfGlobal = CursorUtil.getColumnIndexOrThrow(_cursor, "global");
                    // The list is presized to the row count, so an empty table returns an empty
                    // list.
                    final List<StatusEntity> _result = new ArrayList<StatusEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final StatusEntity _item;
                        // id is read as a plain int with no null check, unlike the other columns.
                        final int _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        final Integer _tmpStatusId;
                        if (_cursor.isNull(_cursorIndexOfStatusId)) {
                            _tmpStatusId = null;
                        } else {
                            _tmpStatusId = _cursor.getInt(_cursorIndexOfStatusId);
                        }
                        final String _tmpCreatedAt;
                        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                            _tmpCreatedAt = null;
                        } else {
                            _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
                        }
                        final Integer _tmp;
                        if (_cursor.isNull(_cursorIndexOfProductive)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(_cursorIndexOfProductive);
                        }
                        final Boolean _tmpProductive;
                        if (_tmp == null) {
                            _tmpProductive = null;
                        } else {
                            // Any non-zero value reads as true, so a stored 2 becomes true, 0
                            // becomes false and NULL stays null.
                            _tmpProductive = _tmp != 0;
                        }
                        final Integer _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfGlobal)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getInt(_cursorIndexOfGlobal);
                        }
                        final Boolean _tmpGlobal;
                        if (_tmp_1 == null) {
                            _tmpGlobal = null;
                        } else {
                            _tmpGlobal = _tmp_1 != 0;
                        }
                        _item = new StatusEntity(_tmpId, _tmpName, _tmpStatusId, _tmpCreatedAt, _tmpProductive, _tmpGlobal);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // This runs even when mapping a row throws, so on every path the cursor is
                    // closed and the query is returned to the pool.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }
}
