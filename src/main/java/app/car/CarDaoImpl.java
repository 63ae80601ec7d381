/*
 * Implements CarDao over the localisation table. Each suspend method becomes an Object-returning
 * method that takes a Continuation and runs its work through CoroutinesRoom.execute. Writes go
 * through one insertion adapter that binds a TranslationEntity to the table's six columns, and
 * insert reuses insertAll. Reads acquire a pooled statement, bind the language code, map the
 * cursor, and then close the cursor and release the statement whatever happens.
 */
package app.car;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import storage.TranslationEntity;

public final class CarDaoImpl implements CarDao {
    /**
     * The database that every query, transaction and the insertion adapter run against.
     */
    private final RoomDatabase __db;

    /**
     * Built once in the constructor and reused for every batch insert.
     */
    private final EntityInsertionAdapter<TranslationEntity> __insertionAdapterOfTranslationEntity;

    public CarDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        // OR REPLACE over the unique (code, stringkey) index: storing a key again rewrites its row.
        this.__insertionAdapterOfTranslationEntity = new EntityInsertionAdapter<TranslationEntity>(__db) {
            @Override
            protected String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns a new row id. An
                // entity with id 0 gets a fresh row, while one with id 5 targets row 5.
                return "INSERT OR REPLACE INTO `localisation` (`id`,`etag`,`stringkey`,`value`,`code`,`used`) VALUES (nullif(?, 0),?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement stmt, TranslationEntity value) {
                stmt.bindLong(1, value.getId());
                if (value.getEtag() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getEtag());
                }
                if (value.getKey() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getKey());
                }
                if (value.getValue() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getValue());
                }
                if (value.getLanguage() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getLanguage());
                }
                // saved is stored in the used column as 1 or 0, and null stays NULL.
                // getAllByLanguage reads all three states back.
                if (value.getSaved() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindLong(6, value.getSaved() ? 1 : 0);
                }
            }
        };
    }

    @Override
    public Object insert(final TranslationEntity item, Continuation<? super Unit> continuation) {
        // Wrapping the item in a one-element list sends a single insert down the same
        // transactional path as a batch.
        return insertAll(Collections.singletonList(item), continuation);
    }

    @Override
    public Object insertAll(final List<TranslationEntity> items, Continuation<? super Unit> continuation) {
        // The true flag marks this work as a write transaction for CoroutinesRoom.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // The whole batch runs in one transaction. If any row throws,
                // setTransactionSuccessful is skipped and endTransaction rolls back, so none of
                // the rows are kept.
                __db.beginTransaction();
                try {
                    __insertionAdapterOfTranslationEntity.insert(items);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object getEtag(final String language, Continuation<? super String> continuation) {
        // The statement is taken from Room's pool. It must be released exactly once, and the
        // finally in call does that.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT etag FROM localisation WHERE code = ? LIMIT 1", 1);
        _statement.bindString(1, language);
        // The signal is handed to CoroutinesRoom, which ties it to the calling coroutine so the
        // query can be cancelled with it.
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<String>() {
            @Override
            public String call() {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // The result is null when no row has this language code or when the first
                    // row's etag is NULL.
                    return _cursor.moveToFirst() && !_cursor.isNull(0) ? _cursor.getString(0) : null;
                } finally {
                    // The cursor is closed and the statement released even if reading throws. The
                    // statement is not used after this point.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object getAllByLanguage(final String language, Continuation<? super List<TranslationEntity>> continuation) {
        // No ORDER BY, so rows come back in whatever order SQLite yields them.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM localisation WHERE code = ?", 1);
        _statement.bindString(1, language);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<TranslationEntity>>() {
            @Override
            public List<TranslationEntity> call() {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Column indexes are looked up by name once, before the loop. A missing column
                    // throws before any row is read.
                    final int _id = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _etag = CursorUtil.getColumnIndexOrThrow(_cursor, "etag");
                    final int _key = CursorUtil.getColumnIndexOrThrow(_cursor, "stringkey");
                    final int _value = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
                    final int _code = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
                    final int _used = CursorUtil.getColumnIndexOrThrow(_cursor, "used");
                    // An ArrayList, as the translation manager's setItems requires.
                    final List<TranslationEntity> _result = new ArrayList<TranslationEntity>(_cursor.getCount());
                    // moveToNext starts before the first row and visits each row once. No matching
                    // rows give an empty list, not null.
                    while (_cursor.moveToNext()) {
                        // The used column maps NULL to null, 0 to false and any other number to
                        // true, so 1 reads back as true.
                        _result.add(new TranslationEntity(_cursor.getInt(_id),
                                _cursor.isNull(_etag) ? null : _cursor.getString(_etag),
                                _cursor.isNull(_key) ? null : _cursor.getString(_key),
                                _cursor.isNull(_value) ? null : _cursor.getString(_value),
                                _cursor.isNull(_code) ? null : _cursor.getString(_code),
                                _cursor.isNull(_used) ? null : _cursor.getInt(_used) != 0));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    /**
     * The entity needs no type converters.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
