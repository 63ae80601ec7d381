/*
 * Keeps the daily shift report draft in SQLite through Room: each CarInfo is one row of
 * dailyshiftreportdraft, and its nine properties map to columns of the same names. The constructor
 * prepares an insert-or-replace, a delete by id and a delete of every row, and the methods reuse
 * them. insert and update run their statement in a write transaction and suspend until it is done.
 * getAll suspends on a read query, and deleteTable blocks the calling thread.
 */
package app.shift;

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

import app.vehicle.CarInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ShiftDaoImpl implements ShiftDao {
    private final RoomDatabase __db;

    /**
     * Built once; each insert binds a CarInfo into its nine placeholders.
     */
    private final EntityInsertionAdapter<CarInfo> __insertionAdapterOfCarInfo;

    /**
     * Matches rows by id alone, so only the draft's id matters when update runs it.
     */
    private final EntityDeletionOrUpdateAdapter<CarInfo> __deletionAdapterOfCarInfo;

    /**
     * A single compiled DELETE that deleteTable borrows with acquire and hands back with release.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteTable;

    public ShiftDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        // OR REPLACE over the unique userId index: a user's new draft replaces the old one.
        this.__insertionAdapterOfCarInfo = new EntityInsertionAdapter<CarInfo>(__db) {
            @Override
            protected String createQuery() {
                // nullif(?, 0) writes NULL rather than 0 as the id, so a draft still at CarInfo's
                // default id 0 is stored without claiming id 0.
                return "INSERT OR REPLACE INTO `dailyshiftreportdraft` (`id`,`userId`,`carId`,`carNumber`,`odometerStart`,`odometerEnd`,`shiftStart`,`shiftEnd`,`notes`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement stmt, CarInfo value) {
                // Placeholders 1 to 9 follow the column list in the query; changing one order
                // without the other puts values into the wrong columns.
                stmt.bindLong(1, value.getId());
                // Nullable properties bind SQL NULL: a draft without a userId stores NULL, which
                // getAll reads back as null.
                if (value.getUserId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindLong(2, value.getUserId());
                }
                if (value.getCarId() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindLong(3, value.getCarId());
                }
                if (value.getCarNumber() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getCarNumber());
                }
                // odometerStart, odometerEnd and notes are non-null Strings in CarInfo that
                // default to an empty string, so they skip the null check.
                stmt.bindString(5, value.getOdometerStart());
                stmt.bindString(6, value.getOdometerEnd());
                if (value.getShiftStart() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindLong(7, value.getShiftStart());
                }
                if (value.getShiftEnd() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindLong(8, value.getShiftEnd());
                }
                stmt.bindString(9, value.getNotes());
            }
        };
        this.__deletionAdapterOfCarInfo = new EntityDeletionOrUpdateAdapter<CarInfo>(__db) {
            @Override
            protected String createQuery() {
                return "DELETE FROM `dailyshiftreportdraft` WHERE `id` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement stmt, CarInfo value) {
                stmt.bindLong(1, value.getId());
            }
        };
        this.__preparedStmtOfDeleteTable = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM dailyshiftreportdraft";
            }
        };
    }

    @Override
    public Object insert(final CarInfo draft, Continuation<? super Unit> continuation) {
        // true makes this a write: Room runs the callable on its transaction dispatcher, and the
        // caller suspends until it returns.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // If the insert throws, setTransactionSuccessful is skipped and endTransaction in
                // the finally rolls the write back.
                __db.beginTransaction();
                try {
                    __insertionAdapterOfCarInfo.insert(draft);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object update(final CarInfo draft, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                __db.beginTransaction();
                try {
                    // Removes the row with the draft's id; the count of removed rows is ignored.
                    __deletionAdapterOfCarInfo.handle(draft);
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
        // Room throws here when this is called inside a suspending transaction, since this method
        // runs synchronously on the caller's thread.
        __db.assertNotSuspendingTransaction();
        // The outer finally hands the statement back even if the delete or the transaction fails.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTable.acquire();
        try {
            __db.beginTransaction();
            try {
                // There is no WHERE clause: every draft row goes, whoever it belongs to.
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
    public Object getAll(Continuation<? super List<CarInfo>> continuation) {
        // Taken from Room's pool with no bind arguments, and released in the finally after the
        // cursor closes.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM dailyshiftreportdraft", 0);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // false marks a plain read, run without a transaction.
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CarInfo>>() {
            @Override
            public List<CarInfo> call() {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Columns are found by name, so their order in SELECT * does not matter; a
                    // missing column throws IllegalArgumentException.
                    final int _id = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _userId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
                    final int _carId = CursorUtil.getColumnIndexOrThrow(_cursor, "carId");
                    final int _carNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "carNumber");
                    final int _odometerStart = CursorUtil.getColumnIndexOrThrow(_cursor, "odometerStart");
                    final int _odometerEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "odometerEnd");
                    final int _shiftStart = CursorUtil.getColumnIndexOrThrow(_cursor, "shiftStart");
                    final int _shiftEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "shiftEnd");
                    final int _notes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
                    // Sized to the row count; an empty table gives an empty list, never null.
                    final List<CarInfo> _result = new ArrayList<CarInfo>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        // isNull is checked before each nullable column is read, because getInt or
                        // getLong cannot give null; for example, a row with a NULL carId yields
                        // carId null.
                        _result.add(new CarInfo(_cursor.getInt(_id),
                                _cursor.isNull(_userId) ? null : _cursor.getInt(_userId),
                                _cursor.isNull(_carId) ? null : _cursor.getInt(_carId),
                                _cursor.isNull(_carNumber) ? null : _cursor.getString(_carNumber),
                                _cursor.getString(_odometerStart),
                                _cursor.getString(_odometerEnd),
                                _cursor.isNull(_shiftStart) ? null : _cursor.getLong(_shiftStart),
                                _cursor.isNull(_shiftEnd) ? null : _cursor.getLong(_shiftEnd),
                                _cursor.getString(_notes)));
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
     * Empty: every column is read and bound as an int, long or string, so no type converters are
     * needed.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
