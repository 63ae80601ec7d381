/*
 * A Room data-access implementation for the location table. The constructor builds one insert
 * adapter, one delete adapter and two reusable delete statements, all bound to the same
 * RoomDatabase. Each write runs inside a begin/setSuccessful/end transaction. The suspending
 * methods hand their work to CoroutinesRoom.execute, while deleteTable blocks the thread that
 * calls it. Reads open a cursor, map its rows to MaponLocation objects or a count, and release the
 * cursor and query in finally.
 */
package com.lanmenia.app.tracker.api.models.location;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class MaponLocationDao_Impl implements MaponLocationDao {
    private final RoomDatabase __db;

    /**
     * Turns a MaponLocation into one INSERT OR REPLACE row; a row with the same key is overwritten
     * rather than causing a conflict error.
     */
    private final EntityInsertionAdapter<MaponLocation> __insertionAdapterOfMaponLocation;

    private final EntityDeletionOrUpdateAdapter<MaponLocation> __deletionAdapterOfMaponLocation;

    /**
     * A shared statement is compiled once and reused, so each acquire must be paired with a
     * release.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteById;

    private final SharedSQLiteStatement __preparedStmtOfDeleteTable;

    public MaponLocationDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfMaponLocation = new EntityInsertionAdapter<MaponLocation>(__db) {
            @Override
            protected String createQuery() {
                // The id is bound through nullif, so an id of 0 is written as NULL instead of 0.
                return "INSERT OR REPLACE INTO `location` (`latitude`,`longitude`,`time`,`accuracy`,`altitude`,`velocity`,`bearing`,`id`) VALUES (?,?,?,?,?,?,?,nullif(?, 0))";
            }

            @Override
            protected void bind(SupportSQLiteStatement stmt, MaponLocation value) {
                // Each bind index matches the column's position in the INSERT list, so reordering
                // either side stores values in the wrong columns.
                stmt.bindDouble(1, value.getLatitude());
                stmt.bindDouble(2, value.getLongitude());
                stmt.bindLong(3, value.getTime());
                stmt.bindDouble(4, value.getAccuracy());
                stmt.bindDouble(5, value.getAltitude());
                stmt.bindDouble(6, value.getVelocity());
                stmt.bindDouble(7, value.getBearing());
                stmt.bindLong(8, value.getId());
            }
        };
        this.__deletionAdapterOfMaponLocation = new EntityDeletionOrUpdateAdapter<MaponLocation>(__db) {
            @Override
            protected String createQuery() {
                // The delete adapter matches on id alone, so any other field of the passed object
                // has no effect on which row goes.
                return "DELETE FROM `location` WHERE `id` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement stmt, MaponLocation value) {
                stmt.bindLong(1, value.getId());
            }
        };
        this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM location WHERE id = ?";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteTable = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM location";
                return _query;
            }
        };
    }

    @Override
    public Object addLocation(final MaponLocation location,
            Continuation<? super Unit> continuation) {
        // Passing true asks Room to run the callable inside a transaction, and the callable also
        // opens its own transaction around the insert.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                __db.beginTransaction();
                // endTransaction() sits in finally so it runs whether insert or setTransactionSuccessful() throws. setTransactionSuccessful() is skipped on
                // failure.
                try {
                    __insertionAdapterOfMaponLocation.insert(location);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object delete(final MaponLocation location, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                __db.beginTransaction();
                try {
                    // handle binds the entity's id and runs the DELETE, and a missing id simply
                    // removes no rows.
                    __deletionAdapterOfMaponLocation.handle(location);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteById(final long id, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // The id is bound at index 1 before the transaction opens. The outer finally
                // returns the statement for reuse even when the delete fails.
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
                int _argIndex = 1;
                _stmt.bindLong(_argIndex, id);
                try {
                    __db.beginTransaction();
                    try {
                        _stmt.executeUpdateDelete();
                        __db.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        __db.endTransaction();
                    }
                } finally {
                    __preparedStmtOfDeleteById.release(_stmt);
                }
            }
        }, continuation);
    }

    @Override
    public void deleteTable() {
        // assertNotSuspendingTransaction() runs before the statement is acquired, so if it throws, nothing has been acquired
        // and nothing needs releasing.
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTable.acquire();
        try {
            __db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            __preparedStmtOfDeleteTable.release(_stmt);
        }
    }

    @Override
    public Object getAll(Continuation<? super List<MaponLocation>> continuation) {
        final String _sql = "SELECT * FROM location";
        // Zero bind arguments are reserved. The query is released in the callable's finally, after
        // the cursor closes.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The cancellation signal lets a cancelled coroutine abort the running query.
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<MaponLocation>>() {
            @Override
            public List<MaponLocation> call() {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Column indexes are looked up by name once, before the loop, so the column
                    // order of SELECT * does not matter. A missing column throws before any row is
                    // read.
                    final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
                    final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
                    final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
                    final int _cursorIndexOfAccuracy = CursorUtil.getColumnIndexOrThrow(_cursor, "accuracy");
                    final int _cursorIndexOfAltitude = CursorUtil.getColumnIndexOrThrow(_cursor, "altitude");
                    final int _cursorIndexOfVelocity = CursorUtil.getColumnIndexOrThrow(_cursor, "velocity");
                    final int _cursorIndexOfBearing = CursorUtil.getColumnIndexOrThrow(_cursor, "bearing");
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    // Sizing the list from the cursor count avoids regrowing it as rows are added.
                    final List<MaponLocation> _result = new ArrayList<MaponLocation>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final MaponLocation _item;
                        final double _tmpLatitude;
                        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
                        final double _tmpLongitude;
                        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
                        final long _tmpTime;
                        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
                        final float _tmpAccuracy;
                        // Accuracy, velocity and bearing are read as float, so any stored double
                        // precision beyond float is lost on the way back.
                        _tmpAccuracy = _cursor.getFloat(_cursorIndexOfAccuracy);
                        final double _tmpAltitude;
                        _tmpAltitude = _cursor.getDouble(_cursorIndexOfAltitude);
                        final float _tmpVelocity;
                        _tmpVelocity = _cursor.getFloat(_cursorIndexOfVelocity);
                        final float _tmpBearing;
                        _tmpBearing = _cursor.getFloat(_cursorIndexOfBearing);
                        // The constructor takes no id, so the id is read and set after
                        // construction.
                        _item = new MaponLocation(_tmpLatitude,_tmpLongitude,_tmpTime,_tmpAccuracy,_tmpAltitude,_tmpVelocity,_tmpBearing);
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        _item.setId(_tmpId);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object getCount(Continuation<? super Integer> continuation) {
        final String _sql = "SELECT COUNT(id) FROM location";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
            @Override
            public Integer call() {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final Integer _result;
                    // COUNT returns a single row, and the fallback of 0 covers a cursor with no
                    // first row.
                    if (_cursor.moveToFirst()) {
                        final int _tmp;
                        _tmp = _cursor.getInt(0);
                        _result = _tmp;
                    } else {
                        _result = 0;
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
     * The DAO needs no type converters, so this returns an empty list.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
