/*
 * Stores, queries and deletes ActivityEntity rows in the worktime_activities table through Room,
 * implementing WorkTimeDao with suspend-style methods that take a Kotlin Continuation and hand
 * their work to CoroutinesRoom.execute. The constructor builds three entity adapters and one
 * shared delete statement once, and the write methods reuse them inside explicit transactions.
 * Each read binds its arguments into a pooled RoomSQLiteQuery, runs it on a cursor and maps every
 * row back to an ActivityEntity one column at a time. Booleans are stored as 1/0 integers and null
 * wrappers become SQL NULL in both directions, so the write binders and the read mappers must keep
 * the same 22-column order and the same conversions.
 */
package app.status;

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
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lanmenia.app.database.worktime.ActivityEntity;
import com.lanmenia.app.database.worktime.WorkTimeDao;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Each public method returns Object because it is a Kotlin suspend function seen from Java:
 * CoroutinesRoom.execute either yields the finished value or the suspension marker, and the real
 * result reaches the caller through the Continuation argument. Reads are not wrapped in a
 * transaction and use a cancellation signal. Writes open their own transaction inside the
 * callable.
 */
@SuppressWarnings("unchecked")
public final class ActivityDaoImpl implements WorkTimeDao {
  /**
   * The database every adapter, shared statement, transaction and query in this class runs
   * against. All methods share this single instance, which is set once by the constructor.
   */
  private final RoomDatabase __db;

  /**
   * Serves both insert and insertAll. Because its SQL is INSERT OR REPLACE, writing an entity
   * whose id already exists replaces that row instead of failing with a constraint error.
   */
  private final EntityInsertionAdapter<ActivityEntity> __insertionAdapterOfActivityEntity;

  /**
   * Deletes rows by primary key only. Every field of the passed entity other than id is ignored
   * when the row is chosen.
   */
  private final EntityDeletionOrUpdateAdapter<ActivityEntity> __deletionAdapterOfActivityEntity;

  /**
   * Rewrites every column of the row matched by id. Because its SQL is UPDATE OR ABORT, a
   * constraint failure aborts the statement and surfaces as an exception inside update's
   * transaction, which then rolls back.
   */
  private final EntityDeletionOrUpdateAdapter<ActivityEntity> __updateAdapterOfActivityEntity;

  /**
   * A reusable compiled statement that removes all rows belonging to one driverId. Each use must
   * acquire it and later release it, as deleteDataByUser does, so that it can be handed out again.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByDriver;

  /**
   * Only wires up the adapters and the shared statement. No SQL runs and no row is touched until
   * one of the DAO methods below is called, and each of those uses the objects created here.
   */
  public ActivityDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfActivityEntity = new EntityInsertionAdapter<ActivityEntity>(__db) {
      @Override
      protected String createQuery() {
        // Placeholder 1 is wrapped in nullif(?, 0), so an entity whose id is 0 is written with a
        // NULL id, and SQLite assigns a fresh key when id is an integer primary key. Any other id
        // is kept and, through OR REPLACE, overwrites the row that already holds it. Parameters 2
        // to 22 follow the column list in exact order.
        return "INSERT OR REPLACE INTO `worktime_activities` (`id`,`description`,`name`,`startAt`,`endAt`,`statusId`,`activityId`,`productive`,`lat`,`lng`,`active`,`sent`,`type`,`driverId`,`clientId`,`clientName`,`projectId`,`projectName`,`isEditable`,`isPending`,`isAutomatic`,`isOfflineTime`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
                          final ActivityEntity entity) {
        // The id is a primitive, so it is bound on every call, including when it is 0; the nullif
        // in the SQL is what turns a zero into NULL.
        statement.bindLong(1, entity.getId());
        // Each nullable text field is written as SQL NULL when it is absent, never as an empty
        // string, so the readers give back null for it.
        if (entity.getDescription() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getDescription());
        }
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getName());
        }
        if (entity.getStartAt() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getStartAt());
        }
        if (entity.getEndAt() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getEndAt());
        }
        // Integer wrappers are bound as 64-bit longs. A null wrapper has to take the bindNull
        // branch, because unboxing it for bindLong would throw a NullPointerException.
        if (entity.getStatusId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getStatusId());
        }
        if (entity.getActivityId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getActivityId());
        }
        // Boolean columns are stored as integers: true becomes 1, false becomes 0 and null stays
        // NULL. For example, productive = Boolean.FALSE binds 0 at index 8. The read side turns
        // any non-zero stored value back into true.
        final Integer _tmp;
        final Boolean _tmp_1 = entity.getProductive();
        if (_tmp_1 == null) {
          _tmp = null;
        } else {
          _tmp = _tmp_1 ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, _tmp);
        }
        // The Float returned by the getter is widened to double for bindDouble, while every reader
        // fetches the coordinate again with getFloat, so a stored value comes back at float
        // precision.
        if (entity.getLat() == null) {
          statement.bindNull(9);
        } else {
          statement.bindDouble(9, entity.getLat());
        }
        if (entity.getLng() == null) {
          statement.bindNull(10);
        } else {
          statement.bindDouble(10, entity.getLng());
        }
        final Integer _tmp_2;
        final Boolean _tmp_3 = entity.getActive();
        if (_tmp_3 == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _tmp_3 ? 1 : 0;
        }
        if (_tmp_2 == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, _tmp_2);
        }
        final Integer _tmp_4;
        final Boolean _tmp_5 = entity.getSent();
        if (_tmp_5 == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _tmp_5 ? 1 : 0;
        }
        if (_tmp_4 == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, _tmp_4);
        }
        // type, driverId, clientId and projectId are nullable integers and are bound like
        // statusId. The query methods filter on type and driverId.
        if (entity.getType() == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, entity.getType());
        }
        if (entity.getDriverId() == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, entity.getDriverId());
        }
        if (entity.getClientId() == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, entity.getClientId());
        }
        if (entity.getClientName() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getClientName());
        }
        if (entity.getProjectId() == null) {
          statement.bindNull(17);
        } else {
          statement.bindLong(17, entity.getProjectId());
        }
        if (entity.getProjectName() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getProjectName());
        }
        // The last four flags, isEditable, isPending, isAutomatic and isOfflineTime, reuse the
        // 1/0/NULL encoding and fill parameters 19 to 22, which close the column list.
        final Integer _tmp_6;
        final Boolean _tmp_7 = entity.isEditable();
        if (_tmp_7 == null) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _tmp_7 ? 1 : 0;
        }
        if (_tmp_6 == null) {
          statement.bindNull(19);
        } else {
          statement.bindLong(19, _tmp_6);
        }
        final Integer _tmp_8;
        final Boolean _tmp_9 = entity.isPending();
        if (_tmp_9 == null) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _tmp_9 ? 1 : 0;
        }
        if (_tmp_8 == null) {
          statement.bindNull(20);
        } else {
          statement.bindLong(20, _tmp_8);
        }
        final Integer _tmp_10;
        final Boolean _tmp_11 = entity.isAutomatic();
        if (_tmp_11 == null) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _tmp_11 ? 1 : 0;
        }
        if (_tmp_10 == null) {
          statement.bindNull(21);
        } else {
          statement.bindLong(21, _tmp_10);
        }
        final Integer _tmp_12;
        final Boolean _tmp_13 = entity.isOfflineTime();
        if (_tmp_13 == null) {
          _tmp_12 = null;
        } else {
          _tmp_12 = _tmp_13 ? 1 : 0;
        }
        if (_tmp_12 == null) {
          statement.bindNull(22);
        } else {
          statement.bindLong(22, _tmp_12);
        }
      }
    };
    // Used only by deleteAll, which runs it once for each entity in the list.
    this.__deletionAdapterOfActivityEntity = new EntityDeletionOrUpdateAdapter<ActivityEntity>(__db) {
      @Override
      protected String createQuery() {
        // Only the key matters here. Two entities with the same id delete the same row, and an
        // entity whose id matches no row deletes nothing and raises no error.
        return "DELETE FROM `worktime_activities` WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
                          final ActivityEntity entity) {
        // The id is bound unchanged. Unlike the insert, there is no nullif here, so an id of 0
        // matches only a row whose stored id is 0.
        statement.bindLong(1, entity.getId());
      }
    };
    // Used only by update. It shares its column order and value conversions with the insertion
    // adapter above.
    this.__updateAdapterOfActivityEntity = new EntityDeletionOrUpdateAdapter<ActivityEntity>(__db) {
      @Override
      protected String createQuery() {
        // The SET list has 22 placeholders in the same order as the insert, plus a 23rd for the
        // WHERE clause. The row is chosen by the entity's id, and writing the same id into `id`
        // again leaves the key unchanged.
        return "UPDATE OR ABORT `worktime_activities` SET `id` = ?,`description` = ?,`name` = ?,`startAt` = ?,`endAt` = ?,`statusId` = ?,`activityId` = ?,`productive` = ?,`lat` = ?,`lng` = ?,`active` = ?,`sent` = ?,`type` = ?,`driverId` = ?,`clientId` = ?,`clientName` = ?,`projectId` = ?,`projectName` = ?,`isEditable` = ?,`isPending` = ?,`isAutomatic` = ?,`isOfflineTime` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
                          final ActivityEntity entity) {
        // Parameters 1 to 22 are bound exactly as in the insertion binder, so any change to how
        // one column is converted must be made in both binders.
        statement.bindLong(1, entity.getId());
        if (entity.getDescription() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getDescription());
        }
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getName());
        }
        if (entity.getStartAt() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getStartAt());
        }
        if (entity.getEndAt() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getEndAt());
        }
        if (entity.getStatusId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getStatusId());
        }
        if (entity.getActivityId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getActivityId());
        }
        // productive uses the 1/0/NULL encoding here as well. Because every column is overwritten,
        // a null flag on the entity clears the stored value rather than keeping the old one.
        final Integer _tmp;
        final Boolean _tmp_1 = entity.getProductive();
        if (_tmp_1 == null) {
          _tmp = null;
        } else {
          _tmp = _tmp_1 ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, _tmp);
        }
        // Coordinates are widened from Float to double here as in the insert. A null coordinate
        // clears the stored value.
        if (entity.getLat() == null) {
          statement.bindNull(9);
        } else {
          statement.bindDouble(9, entity.getLat());
        }
        if (entity.getLng() == null) {
          statement.bindNull(10);
        } else {
          statement.bindDouble(10, entity.getLng());
        }
        final Integer _tmp_2;
        final Boolean _tmp_3 = entity.getActive();
        if (_tmp_3 == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _tmp_3 ? 1 : 0;
        }
        if (_tmp_2 == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, _tmp_2);
        }
        final Integer _tmp_4;
        final Boolean _tmp_5 = entity.getSent();
        if (_tmp_5 == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _tmp_5 ? 1 : 0;
        }
        if (_tmp_4 == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, _tmp_4);
        }
        // type and driverId are overwritten along with everything else, so an update can move a
        // row to another driver or type. That changes which of the filtered queries below return
        // it.
        if (entity.getType() == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, entity.getType());
        }
        if (entity.getDriverId() == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, entity.getDriverId());
        }
        if (entity.getClientId() == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, entity.getClientId());
        }
        if (entity.getClientName() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getClientName());
        }
        if (entity.getProjectId() == null) {
          statement.bindNull(17);
        } else {
          statement.bindLong(17, entity.getProjectId());
        }
        if (entity.getProjectName() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getProjectName());
        }
        // The trailing four flags use the same encoding and positions 19 to 22 as in the insert,
        // leaving position 23 free for the key.
        final Integer _tmp_6;
        final Boolean _tmp_7 = entity.isEditable();
        if (_tmp_7 == null) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _tmp_7 ? 1 : 0;
        }
        if (_tmp_6 == null) {
          statement.bindNull(19);
        } else {
          statement.bindLong(19, _tmp_6);
        }
        final Integer _tmp_8;
        final Boolean _tmp_9 = entity.isPending();
        if (_tmp_9 == null) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _tmp_9 ? 1 : 0;
        }
        if (_tmp_8 == null) {
          statement.bindNull(20);
        } else {
          statement.bindLong(20, _tmp_8);
        }
        final Integer _tmp_10;
        final Boolean _tmp_11 = entity.isAutomatic();
        if (_tmp_11 == null) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _tmp_11 ? 1 : 0;
        }
        if (_tmp_10 == null) {
          statement.bindNull(21);
        } else {
          statement.bindLong(21, _tmp_10);
        }
        final Integer _tmp_12;
        final Boolean _tmp_13 = entity.isOfflineTime();
        if (_tmp_13 == null) {
          _tmp_12 = null;
        } else {
          _tmp_12 = _tmp_13 ? 1 : 0;
        }
        if (_tmp_12 == null) {
          statement.bindNull(22);
        } else {
          statement.bindLong(22, _tmp_12);
        }
        // Parameter 23 feeds WHERE `id` = ?. If no row has this id, the update changes nothing and
        // raises no error.
        statement.bindLong(23, entity.getId());
      }
    };
    // Its SQL names the table and column without backticks. Its single placeholder receives the
    // driverId that deleteDataByUser binds before each run.
    this.__preparedStmtOfDeleteByDriver = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM worktime_activities WHERE driverId = ?";
        return _query;
      }
    };
  }

  /**
   * Inserts the whole list in one transaction, so either every row is written or, if any insert
   * throws, none are. The true flag tells CoroutinesRoom that the block runs as a transaction.
   */
  @Override
  public Object insertAll(final List<ActivityEntity> entities, final Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The explicit transaction also groups the inserts, so each row is not committed on its
        // own.
        __db.beginTransaction();
        try {
          // Each entity goes through the OR REPLACE binder, so duplicate ids within the list end
          // with the last one written. An empty list writes nothing and commits an empty
          // transaction.
          __insertionAdapterOfActivityEntity.insert(entities);
          // Reached only when every insert has succeeded. Without this call, endTransaction rolls
          // the inserts back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // Runs on every path. It commits when the transaction was marked successful and rolls
          // back otherwise, and any exception then propagates to the caller's coroutine.
          __db.endTransaction();
        }
      }
    }, p1);
  }

  /**
   * Returns one driver's rows whose type is in the given set and whose productive flag equals the
   * given value. The SQL is built on each call because the IN list needs one placeholder per array
   * element. For example, types = {1, 4} gives IN (?,?), with productive at index 3 and driverId
   * at index 4.
   */
  @Override
  public Object getProductive(final Integer[] types, final Boolean productive, final Integer driverId,
                              final Continuation<? super List<ActivityEntity>> p3) {
    // The variable-length part of the query is assembled here. appendPlaceholders then writes the
    // requested number of comma-separated question marks.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM worktime_activities WHERE type IN (");
    // A null array still gets one placeholder, bound to NULL below.
    final int _inputSize = (types == null) ? 1 : types.length;
    // An empty, non-null array appends no placeholders and leaves IN () in the text. SQLite
    // accepts this form and it matches no row, so the result is an empty list.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND productive = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND driverId = ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    // The total is the number of IN entries plus one for productive and one for driverId, so 3
    // types give 5 arguments. A null array counts as one entry, matching the single NULL bound for
    // it.
    final int _argCount = 1 + _inputSize + 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // IN (NULL) is never true in SQL, so a null types array yields an empty list rather than every
    // type.
    if (types == null) {
      _statement.bindNull(_argIndex);
    } else {
      // bindLong unboxes each element, so every element must be non-null. Positions start at 1 and
      // advance in array order.
      for (Integer _item : types) {
        _statement.bindLong(_argIndex, _item);
        _argIndex++;
      }
    }
    // The index is computed from _inputSize rather than taken from the loop counter. This keeps
    // the null-array case, with one NULL slot and no loop, aligned with the placeholders.
    _argIndex = 1 + _inputSize;
    final Integer _tmp;
    // productive = NULL is unknown in SQL, so passing null matches no rows at all. It does not
    // select rows whose stored flag is NULL.
    if (productive == null) {
      _tmp = null;
    } else {
      _tmp = productive ? 1 : 0;
    }
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    // driverId always takes the final position. A null driverId binds NULL and likewise matches
    // nothing.
    _argIndex = 1 + _inputSize + 1;
    if (driverId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, driverId);
    }
    // The signal lets CoroutinesRoom cancel the running query when the calling coroutine is
    // cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag means the read is not wrapped in a transaction. The callable runs the bound
    // query and maps the cursor.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ActivityEntity>>() {
      @Override
      public List<ActivityEntity> call() throws Exception {
        // Rows are read straight from the returned cursor, which the finally block below closes.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indices are looked up by name once, before the loop. A missing column throws
          // IllegalArgumentException instead of reading a wrong slot.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfStartAt = CursorUtil.getColumnIndexOrThrow(_cursor, "startAt");
          final int _cursorIndexOfEndAt = CursorUtil.getColumnIndexOrThrow(_cursor, "endAt");
          final int _cursorIndexOfStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, "statusId");
          final int _cursorIndexOfActivityId = CursorUtil.getColumnIndexOrThrow(_cursor, "activityId");
          final int _cursorIndexOfProductive = CursorUtil.getColumnIndexOrThrow(_cursor, "productive");
          final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
          final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          final int _cursorIndexOfSent = CursorUtil.getColumnIndexOrThrow(_cursor, "sent");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfDriverId = CursorUtil.getColumnIndexOrThrow(_cursor, "driverId");
          final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "clientId");
          final int _cursorIndexOfClientName = CursorUtil.getColumnIndexOrThrow(_cursor, "clientName");
          final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "projectId");
          final int _cursorIndexOfProjectName = CursorUtil.getColumnIndexOrThrow(_cursor, "projectName");
          final int _cursorIndexOfIsEditable = CursorUtil.getColumnIndexOrThrow(_cursor, "isEditable");
          final int _cursorIndexOfIsPending = CursorUtil.getColumnIndexOrThrow(_cursor, "isPending");
          final int _cursorIndexOfIsAutomatic = CursorUtil.getColumnIndexOrThrow(_cursor, "isAutomatic");
          final int _cursorIndexOfIsOfflineTime = CursorUtil.getColumnIndexOrThrow(_cursor, "isOfflineTime");
          // The list is presized from the row count. When no row matches, the method returns an
          // empty list, never null.
          final List<ActivityEntity> _result = new ArrayList<ActivityEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ActivityEntity _item;
            final int _tmpId;
            // The id is read as a plain int with no null check, because the entity's id is
            // primitive.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpStartAt;
            if (_cursor.isNull(_cursorIndexOfStartAt)) {
              _tmpStartAt = null;
            } else {
              _tmpStartAt = _cursor.getString(_cursorIndexOfStartAt);
            }
            final String _tmpEndAt;
            if (_cursor.isNull(_cursorIndexOfEndAt)) {
              _tmpEndAt = null;
            } else {
              _tmpEndAt = _cursor.getString(_cursorIndexOfEndAt);
            }
            final Integer _tmpStatusId;
            if (_cursor.isNull(_cursorIndexOfStatusId)) {
              _tmpStatusId = null;
            } else {
              _tmpStatusId = _cursor.getInt(_cursorIndexOfStatusId);
            }
            final Integer _tmpActivityId;
            if (_cursor.isNull(_cursorIndexOfActivityId)) {
              _tmpActivityId = null;
            } else {
              _tmpActivityId = _cursor.getInt(_cursorIndexOfActivityId);
            }
            // Stored integers decode as true when non-zero: 1 and 2 both give true, 0 gives false,
            // and NULL gives null.
            final Boolean _tmpProductive;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfProductive)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfProductive);
            }
            if (_tmp_1 == null) {
              _tmpProductive = null;
            } else {
              _tmpProductive = _tmp_1 != 0;
            }
            // Coordinates are read back as Float, even though they were bound as doubles.
            final Float _tmpLat;
            if (_cursor.isNull(_cursorIndexOfLat)) {
              _tmpLat = null;
            } else {
              _tmpLat = _cursor.getFloat(_cursorIndexOfLat);
            }
            final Float _tmpLng;
            if (_cursor.isNull(_cursorIndexOfLng)) {
              _tmpLng = null;
            } else {
              _tmpLng = _cursor.getFloat(_cursorIndexOfLng);
            }
            final Boolean _tmpActive;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfActive)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfActive);
            }
            if (_tmp_2 == null) {
              _tmpActive = null;
            } else {
              _tmpActive = _tmp_2 != 0;
            }
            final Boolean _tmpSent;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfSent)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfSent);
            }
            if (_tmp_3 == null) {
              _tmpSent = null;
            } else {
              _tmpSent = _tmp_3 != 0;
            }
            final Integer _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getInt(_cursorIndexOfType);
            }
            final Integer _tmpDriverId;
            if (_cursor.isNull(_cursorIndexOfDriverId)) {
              _tmpDriverId = null;
            } else {
              _tmpDriverId = _cursor.getInt(_cursorIndexOfDriverId);
            }
            final Integer _tmpClientId;
            if (_cursor.isNull(_cursorIndexOfClientId)) {
              _tmpClientId = null;
            } else {
              _tmpClientId = _cursor.getInt(_cursorIndexOfClientId);
            }
            final String _tmpClientName;
            if (_cursor.isNull(_cursorIndexOfClientName)) {
              _tmpClientName = null;
            } else {
              _tmpClientName = _cursor.getString(_cursorIndexOfClientName);
            }
            final Integer _tmpProjectId;
            if (_cursor.isNull(_cursorIndexOfProjectId)) {
              _tmpProjectId = null;
            } else {
              _tmpProjectId = _cursor.getInt(_cursorIndexOfProjectId);
            }
            final String _tmpProjectName;
            if (_cursor.isNull(_cursorIndexOfProjectName)) {
              _tmpProjectName = null;
            } else {
              _tmpProjectName = _cursor.getString(_cursorIndexOfProjectName);
            }
            final Boolean _tmpIsEditable;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfIsEditable)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfIsEditable);
            }
            if (_tmp_4 == null) {
              _tmpIsEditable = null;
            } else {
              _tmpIsEditable = _tmp_4 != 0;
            }
            final Boolean _tmpIsPending;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfIsPending)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfIsPending);
            }
            if (_tmp_5 == null) {
              _tmpIsPending = null;
            } else {
              _tmpIsPending = _tmp_5 != 0;
            }
            final Boolean _tmpIsAutomatic;
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfIsAutomatic)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfIsAutomatic);
            }
            if (_tmp_6 == null) {
              _tmpIsAutomatic = null;
            } else {
              _tmpIsAutomatic = _tmp_6 != 0;
            }
            final Boolean _tmpIsOfflineTime;
            final Integer _tmp_7;
            if (_cursor.isNull(_cursorIndexOfIsOfflineTime)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getInt(_cursorIndexOfIsOfflineTime);
            }
            if (_tmp_7 == null) {
              _tmpIsOfflineTime = null;
            } else {
              _tmpIsOfflineTime = _tmp_7 != 0;
            }
            // The constructor arguments follow the table's column order. Reordering the entity's
            // constructor parameters would require changing this call in every reader.
            _item = new ActivityEntity(_tmpId,_tmpDescription,_tmpName,_tmpStartAt,_tmpEndAt,_tmpStatusId,_tmpActivityId,_tmpProductive,_tmpLat,_tmpLng,_tmpActive,_tmpSent,_tmpType,_tmpDriverId,_tmpClientId,_tmpClientName,_tmpProjectId,_tmpProjectName,_tmpIsEditable,_tmpIsPending,_tmpIsAutomatic,_tmpIsOfflineTime);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed and the pooled query released even when mapping throws, so the
          // query object goes back to Room's pool on every path.
          _cursor.close();
          _statement.release();
        }
      }
    }, p3);
  }

  /**
   * Returns every row, across all drivers, whose sent flag equals the argument. true matches a
   * stored 1 and false a stored 0, while null matches nothing because sent = NULL is never true.
   */
  @Override
  public Object getUnsent(final Boolean sent, final Continuation<? super List<ActivityEntity>> p2) {
    final String _sql = "SELECT * FROM worktime_activities WHERE sent = ?";
    // acquire takes a query object sized for one argument from Room's shared pool. The finally
    // block in the callable gives it back.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    final Integer _tmp;
    if (sent == null) {
      _tmp = null;
    } else {
      // The Boolean argument uses the same 1/0 encoding as the binders, so it compares correctly
      // with stored flags.
      _tmp = sent ? 1 : 0;
    }
    if (_tmp == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindLong(1, _tmp);
    }
    // A new signal is created on each call, so cancelling one read does not affect another.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ActivityEntity>>() {
      @Override
      public List<ActivityEntity> call() throws Exception {
        // The query runs only when the callable executes. It happens inside
        // CoroutinesRoom.execute, not at the point where this method is called.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfStartAt = CursorUtil.getColumnIndexOrThrow(_cursor, "startAt");
          final int _cursorIndexOfEndAt = CursorUtil.getColumnIndexOrThrow(_cursor, "endAt");
          final int _cursorIndexOfStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, "statusId");
          final int _cursorIndexOfActivityId = CursorUtil.getColumnIndexOrThrow(_cursor, "activityId");
          final int _cursorIndexOfProductive = CursorUtil.getColumnIndexOrThrow(_cursor, "productive");
          final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
          final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          final int _cursorIndexOfSent = CursorUtil.getColumnIndexOrThrow(_cursor, "sent");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfDriverId = CursorUtil.getColumnIndexOrThrow(_cursor, "driverId");
          final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "clientId");
          final int _cursorIndexOfClientName = CursorUtil.getColumnIndexOrThrow(_cursor, "clientName");
          final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "projectId");
          final int _cursorIndexOfProjectName = CursorUtil.getColumnIndexOrThrow(_cursor, "projectName");
          final int _cursorIndexOfIsEditable = CursorUtil.getColumnIndexOrThrow(_cursor, "isEditable");
          final int _cursorIndexOfIsPending = CursorUtil.getColumnIndexOrThrow(_cursor, "isPending");
          final int _cursorIndexOfIsAutomatic = CursorUtil.getColumnIndexOrThrow(_cursor, "isAutomatic");
          final int _cursorIndexOfIsOfflineTime = CursorUtil.getColumnIndexOrThrow(_cursor, "isOfflineTime");
          // Every matching row is collected, and the table order comes from SQLite because the SQL
          // has no ORDER BY.
          final List<ActivityEntity> _result = new ArrayList<ActivityEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ActivityEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpStartAt;
            if (_cursor.isNull(_cursorIndexOfStartAt)) {
              _tmpStartAt = null;
            } else {
              _tmpStartAt = _cursor.getString(_cursorIndexOfStartAt);
            }
            final String _tmpEndAt;
            if (_cursor.isNull(_cursorIndexOfEndAt)) {
              _tmpEndAt = null;
            } else {
              _tmpEndAt = _cursor.getString(_cursorIndexOfEndAt);
            }
            final Integer _tmpStatusId;
            if (_cursor.isNull(_cursorIndexOfStatusId)) {
              _tmpStatusId = null;
            } else {
              _tmpStatusId = _cursor.getInt(_cursorIndexOfStatusId);
            }
            final Integer _tmpActivityId;
            if (_cursor.isNull(_cursorIndexOfActivityId)) {
              _tmpActivityId = null;
            } else {
              _tmpActivityId = _cursor.getInt(_cursorIndexOfActivityId);
            }
            final Boolean _tmpProductive;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfProductive)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfProductive);
            }
            if (_tmp_1 == null) {
              _tmpProductive = null;
            } else {
              _tmpProductive = _tmp_1 != 0;
            }
            final Float _tmpLat;
            if (_cursor.isNull(_cursorIndexOfLat)) {
              _tmpLat = null;
            } else {
              _tmpLat = _cursor.getFloat(_cursorIndexOfLat);
            }
            final Float _tmpLng;
            if (_cursor.isNull(_cursorIndexOfLng)) {
              _tmpLng = null;
            } else {
              _tmpLng = _cursor.getFloat(_cursorIndexOfLng);
            }
            final Boolean _tmpActive;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfActive)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfActive);
            }
            if (_tmp_2 == null) {
              _tmpActive = null;
            } else {
              _tmpActive = _tmp_2 != 0;
            }
            final Boolean _tmpSent;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfSent)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfSent);
            }
            if (_tmp_3 == null) {
              _tmpSent = null;
            } else {
              // The sent field of each returned entity reflects the filter, so for a non-null
              // argument every entity in the list carries that same value.
              _tmpSent = _tmp_3 != 0;
            }
            final Integer _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getInt(_cursorIndexOfType);
            }
            final Integer _tmpDriverId;
            if (_cursor.isNull(_cursorIndexOfDriverId)) {
              _tmpDriverId = null;
            } else {
              _tmpDriverId = _cursor.getInt(_cursorIndexOfDriverId);
            }
            final Integer _tmpClientId;
            if (_cursor.isNull(_cursorIndexOfClientId)) {
              _tmpClientId = null;
            } else {
              _tmpClientId = _cursor.getInt(_cursorIndexOfClientId);
            }
            final String _tmpClientName;
            if (_cursor.isNull(_cursorIndexOfClientName)) {
              _tmpClientName = null;
            } else {
              _tmpClientName = _cursor.getString(_cursorIndexOfClientName);
            }
            final Integer _tmpProjectId;
            if (_cursor.isNull(_cursorIndexOfProjectId)) {
              _tmpProjectId = null;
            } else {
              _tmpProjectId = _cursor.getInt(_cursorIndexOfProjectId);
            }
            final String _tmpProjectName;
            if (_cursor.isNull(_cursorIndexOfProjectName)) {
              _tmpProjectName = null;
            } else {
              _tmpProjectName = _cursor.getString(_cursorIndexOfProjectName);
            }
            final Boolean _tmpIsEditable;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfIsEditable)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfIsEditable);
            }
            if (_tmp_4 == null) {
              _tmpIsEditable = null;
            } else {
              _tmpIsEditable = _tmp_4 != 0;
            }
            final Boolean _tmpIsPending;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfIsPending)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfIsPending);
            }
            if (_tmp_5 == null) {
              _tmpIsPending = null;
            } else {
              _tmpIsPending = _tmp_5 != 0;
            }
            final Boolean _tmpIsAutomatic;
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfIsAutomatic)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfIsAutomatic);
            }
            if (_tmp_6 == null) {
              _tmpIsAutomatic = null;
            } else {
              _tmpIsAutomatic = _tmp_6 != 0;
            }
            final Boolean _tmpIsOfflineTime;
            final Integer _tmp_7;
            if (_cursor.isNull(_cursorIndexOfIsOfflineTime)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getInt(_cursorIndexOfIsOfflineTime);
            }
            if (_tmp_7 == null) {
              _tmpIsOfflineTime = null;
            } else {
              _tmpIsOfflineTime = _tmp_7 != 0;
            }
            // Builds each entity from the decoded values in column order, with null kept wherever
            // the column held NULL.
            _item = new ActivityEntity(_tmpId,_tmpDescription,_tmpName,_tmpStartAt,_tmpEndAt,_tmpStatusId,_tmpActivityId,_tmpProductive,_tmpLat,_tmpLng,_tmpActive,_tmpSent,_tmpType,_tmpDriverId,_tmpClientId,_tmpClientName,_tmpProjectId,_tmpProjectName,_tmpIsEditable,_tmpIsPending,_tmpIsAutomatic,_tmpIsOfflineTime);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Cleanup mirrors the other readers, closing the cursor first and then returning the
          // statement to the pool.
          _cursor.close();
          _statement.release();
        }
      }
    }, p2);
  }

  /**
   * Looks up a single row for one driver whose active flag equals the argument. If several rows
   * match, only the first one the cursor returns is mapped. With no match, the result is null.
   */
  @Override
  public Object getActive(final Boolean active, final Integer driverId,
                          final Continuation<? super ActivityEntity> p3) {
    // Both conditions must hold, so a null active or a null driverId binds NULL and no row
    // matches.
    final String _sql = "SELECT * FROM worktime_activities WHERE active = ? AND driverId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    final Integer _tmp;
    if (active == null) {
      _tmp = null;
    } else {
      _tmp = active ? 1 : 0;
    }
    if (_tmp == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindLong(1, _tmp);
    }
    if (driverId == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindLong(2, driverId);
    }
    // The read is not wrapped in a transaction, so the row seen is whatever is committed when the
    // query runs.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ActivityEntity>() {
      @Override
      public ActivityEntity call() throws Exception {
        // The query and cursor are handled exactly as in the list readers, but only one row is
        // consumed.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfStartAt = CursorUtil.getColumnIndexOrThrow(_cursor, "startAt");
          final int _cursorIndexOfEndAt = CursorUtil.getColumnIndexOrThrow(_cursor, "endAt");
          final int _cursorIndexOfStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, "statusId");
          final int _cursorIndexOfActivityId = CursorUtil.getColumnIndexOrThrow(_cursor, "activityId");
          final int _cursorIndexOfProductive = CursorUtil.getColumnIndexOrThrow(_cursor, "productive");
          final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
          final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          final int _cursorIndexOfSent = CursorUtil.getColumnIndexOrThrow(_cursor, "sent");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfDriverId = CursorUtil.getColumnIndexOrThrow(_cursor, "driverId");
          final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "clientId");
          final int _cursorIndexOfClientName = CursorUtil.getColumnIndexOrThrow(_cursor, "clientName");
          final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "projectId");
          final int _cursorIndexOfProjectName = CursorUtil.getColumnIndexOrThrow(_cursor, "projectName");
          final int _cursorIndexOfIsEditable = CursorUtil.getColumnIndexOrThrow(_cursor, "isEditable");
          final int _cursorIndexOfIsPending = CursorUtil.getColumnIndexOrThrow(_cursor, "isPending");
          final int _cursorIndexOfIsAutomatic = CursorUtil.getColumnIndexOrThrow(_cursor, "isAutomatic");
          final int _cursorIndexOfIsOfflineTime = CursorUtil.getColumnIndexOrThrow(_cursor, "isOfflineTime");
          final ActivityEntity _result;
          // moveToFirst returns false on an empty cursor, which leads to the null result. Any
          // later rows are ignored, and which row comes first is not fixed, because the SQL has no
          // ORDER BY.
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpStartAt;
            if (_cursor.isNull(_cursorIndexOfStartAt)) {
              _tmpStartAt = null;
            } else {
              _tmpStartAt = _cursor.getString(_cursorIndexOfStartAt);
            }
            final String _tmpEndAt;
            if (_cursor.isNull(_cursorIndexOfEndAt)) {
              _tmpEndAt = null;
            } else {
              _tmpEndAt = _cursor.getString(_cursorIndexOfEndAt);
            }
            final Integer _tmpStatusId;
            if (_cursor.isNull(_cursorIndexOfStatusId)) {
              _tmpStatusId = null;
            } else {
              _tmpStatusId = _cursor.getInt(_cursorIndexOfStatusId);
            }
            final Integer _tmpActivityId;
            if (_cursor.isNull(_cursorIndexOfActivityId)) {
              _tmpActivityId = null;
            } else {
              _tmpActivityId = _cursor.getInt(_cursorIndexOfActivityId);
            }
            final Boolean _tmpProductive;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfProductive)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfProductive);
            }
            if (_tmp_1 == null) {
              _tmpProductive = null;
            } else {
              _tmpProductive = _tmp_1 != 0;
            }
            final Float _tmpLat;
            if (_cursor.isNull(_cursorIndexOfLat)) {
              _tmpLat = null;
            } else {
              _tmpLat = _cursor.getFloat(_cursorIndexOfLat);
            }
            final Float _tmpLng;
            if (_cursor.isNull(_cursorIndexOfLng)) {
              _tmpLng = null;
            } else {
              _tmpLng = _cursor.getFloat(_cursorIndexOfLng);
            }
            final Boolean _tmpActive;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfActive)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfActive);
            }
            if (_tmp_2 == null) {
              _tmpActive = null;
            } else {
              _tmpActive = _tmp_2 != 0;
            }
            final Boolean _tmpSent;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfSent)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfSent);
            }
            if (_tmp_3 == null) {
              _tmpSent = null;
            } else {
              _tmpSent = _tmp_3 != 0;
            }
            final Integer _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getInt(_cursorIndexOfType);
            }
            final Integer _tmpDriverId;
            if (_cursor.isNull(_cursorIndexOfDriverId)) {
              _tmpDriverId = null;
            } else {
              _tmpDriverId = _cursor.getInt(_cursorIndexOfDriverId);
            }
            final Integer _tmpClientId;
            if (_cursor.isNull(_cursorIndexOfClientId)) {
              _tmpClientId = null;
            } else {
              _tmpClientId = _cursor.getInt(_cursorIndexOfClientId);
            }
            final String _tmpClientName;
            if (_cursor.isNull(_cursorIndexOfClientName)) {
              _tmpClientName = null;
            } else {
              _tmpClientName = _cursor.getString(_cursorIndexOfClientName);
            }
            final Integer _tmpProjectId;
            if (_cursor.isNull(_cursorIndexOfProjectId)) {
              _tmpProjectId = null;
            } else {
              _tmpProjectId = _cursor.getInt(_cursorIndexOfProjectId);
            }
            final String _tmpProjectName;
            if (_cursor.isNull(_cursorIndexOfProjectName)) {
              _tmpProjectName = null;
            } else {
              _tmpProjectName = _cursor.getString(_cursorIndexOfProjectName);
            }
            final Boolean _tmpIsEditable;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfIsEditable)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfIsEditable);
            }
            if (_tmp_4 == null) {
              _tmpIsEditable = null;
            } else {
              _tmpIsEditable = _tmp_4 != 0;
            }
            final Boolean _tmpIsPending;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfIsPending)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfIsPending);
            }
            if (_tmp_5 == null) {
              _tmpIsPending = null;
            } else {
              _tmpIsPending = _tmp_5 != 0;
            }
            final Boolean _tmpIsAutomatic;
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfIsAutomatic)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfIsAutomatic);
            }
            if (_tmp_6 == null) {
              _tmpIsAutomatic = null;
            } else {
              _tmpIsAutomatic = _tmp_6 != 0;
            }
            final Boolean _tmpIsOfflineTime;
            final Integer _tmp_7;
            if (_cursor.isNull(_cursorIndexOfIsOfflineTime)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getInt(_cursorIndexOfIsOfflineTime);
            }
            if (_tmp_7 == null) {
              _tmpIsOfflineTime = null;
            } else {
              _tmpIsOfflineTime = _tmp_7 != 0;
            }
            // Maps the single chosen row with the same decoding as the list readers.
            _result = new ActivityEntity(_tmpId,_tmpDescription,_tmpName,_tmpStartAt,_tmpEndAt,_tmpStatusId,_tmpActivityId,_tmpProductive,_tmpLat,_tmpLng,_tmpActive,_tmpSent,_tmpType,_tmpDriverId,_tmpClientId,_tmpClientName,_tmpProjectId,_tmpProjectName,_tmpIsEditable,_tmpIsPending,_tmpIsAutomatic,_tmpIsOfflineTime);
          } else {
            // null is delivered through the continuation, so callers must handle the case where no
            // matching row exists.
            _result = null;
          }
          return _result;
        } finally {
          // The cursor and pooled query are released whether a row was found or not.
          _cursor.close();
          _statement.release();
        }
      }
    }, p3);
  }

  /**
   * Writes one entity in its own transaction through the same OR REPLACE adapter as insertAll. An
   * existing id is overwritten, and an id of 0 is stored with a NULL id, which SQLite turns into a
   * fresh key when id is an integer primary key.
   */
  @Override
  public Object insert(final ActivityEntity entity, final Continuation<? super Unit> p2) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The entity is bound by the shared insertion binder, so it follows the same null and
          // Boolean rules as a list insert.
          __insertionAdapterOfActivityEntity.insert(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // Commits only when setTransactionSuccessful was reached; otherwise the single insert is
          // rolled back.
          __db.endTransaction();
        }
      }
    }, p2);
  }

  /**
   * Finds one row for the given driver whose startAt text equals startAt exactly. The comparison
   * is a plain string match, so the same moment written in a different text format will not match.
   */
  @Override
  public Object getByDate(final String startAt, final Integer driverId,
                          final Continuation<? super ActivityEntity> p3) {
    final String _sql = "SELECT * FROM worktime_activities WHERE startAt = ? AND driverId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Unlike driverId, startAt goes straight to bindString with no null branch, so callers must
    // pass a non-null string.
    _statement.bindString(_argIndex, startAt);
    _argIndex = 2;
    // A null driverId binds NULL, so no row can match and the result is null.
    if (driverId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, driverId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ActivityEntity>() {
      @Override
      public ActivityEntity call() throws Exception {
        // Runs the two-argument query when the callable executes, reusing the statement bound
        // above.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfStartAt = CursorUtil.getColumnIndexOrThrow(_cursor, "startAt");
          final int _cursorIndexOfEndAt = CursorUtil.getColumnIndexOrThrow(_cursor, "endAt");
          final int _cursorIndexOfStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, "statusId");
          final int _cursorIndexOfActivityId = CursorUtil.getColumnIndexOrThrow(_cursor, "activityId");
          final int _cursorIndexOfProductive = CursorUtil.getColumnIndexOrThrow(_cursor, "productive");
          final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
          final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          final int _cursorIndexOfSent = CursorUtil.getColumnIndexOrThrow(_cursor, "sent");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfDriverId = CursorUtil.getColumnIndexOrThrow(_cursor, "driverId");
          final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "clientId");
          final int _cursorIndexOfClientName = CursorUtil.getColumnIndexOrThrow(_cursor, "clientName");
          final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "projectId");
          final int _cursorIndexOfProjectName = CursorUtil.getColumnIndexOrThrow(_cursor, "projectName");
          final int _cursorIndexOfIsEditable = CursorUtil.getColumnIndexOrThrow(_cursor, "isEditable");
          final int _cursorIndexOfIsPending = CursorUtil.getColumnIndexOrThrow(_cursor, "isPending");
          final int _cursorIndexOfIsAutomatic = CursorUtil.getColumnIndexOrThrow(_cursor, "isAutomatic");
          final int _cursorIndexOfIsOfflineTime = CursorUtil.getColumnIndexOrThrow(_cursor, "isOfflineTime");
          final ActivityEntity _result;
          // Only the first matching row is mapped. If several rows share the same startAt and
          // driver, which one is returned is not fixed.
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpStartAt;
            if (_cursor.isNull(_cursorIndexOfStartAt)) {
              _tmpStartAt = null;
            } else {
              _tmpStartAt = _cursor.getString(_cursorIndexOfStartAt);
            }
            final String _tmpEndAt;
            if (_cursor.isNull(_cursorIndexOfEndAt)) {
              _tmpEndAt = null;
            } else {
              _tmpEndAt = _cursor.getString(_cursorIndexOfEndAt);
            }
            final Integer _tmpStatusId;
            if (_cursor.isNull(_cursorIndexOfStatusId)) {
              _tmpStatusId = null;
            } else {
              _tmpStatusId = _cursor.getInt(_cursorIndexOfStatusId);
            }
            final Integer _tmpActivityId;
            if (_cursor.isNull(_cursorIndexOfActivityId)) {
              _tmpActivityId = null;
            } else {
              _tmpActivityId = _cursor.getInt(_cursorIndexOfActivityId);
            }
            // Boolean columns decode exactly as in the other readers: non-zero gives true, zero
            // gives false and NULL gives null.
            final Boolean _tmpProductive;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfProductive)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfProductive);
            }
            if (_tmp == null) {
              _tmpProductive = null;
            } else {
              _tmpProductive = _tmp != 0;
            }
            final Float _tmpLat;
            if (_cursor.isNull(_cursorIndexOfLat)) {
              _tmpLat = null;
            } else {
              _tmpLat = _cursor.getFloat(_cursorIndexOfLat);
            }
            final Float _tmpLng;
            if (_cursor.isNull(_cursorIndexOfLng)) {
              _tmpLng = null;
            } else {
              _tmpLng = _cursor.getFloat(_cursorIndexOfLng);
            }
            final Boolean _tmpActive;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfActive)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfActive);
            }
            if (_tmp_1 == null) {
              _tmpActive = null;
            } else {
              _tmpActive = _tmp_1 != 0;
            }
            final Boolean _tmpSent;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfSent)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfSent);
            }
            if (_tmp_2 == null) {
              _tmpSent = null;
            } else {
              _tmpSent = _tmp_2 != 0;
            }
            final Integer _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getInt(_cursorIndexOfType);
            }
            final Integer _tmpDriverId;
            if (_cursor.isNull(_cursorIndexOfDriverId)) {
              _tmpDriverId = null;
            } else {
              _tmpDriverId = _cursor.getInt(_cursorIndexOfDriverId);
            }
            final Integer _tmpClientId;
            if (_cursor.isNull(_cursorIndexOfClientId)) {
              _tmpClientId = null;
            } else {
              _tmpClientId = _cursor.getInt(_cursorIndexOfClientId);
            }
            final String _tmpClientName;
            if (_cursor.isNull(_cursorIndexOfClientName)) {
              _tmpClientName = null;
            } else {
              _tmpClientName = _cursor.getString(_cursorIndexOfClientName);
            }
            final Integer _tmpProjectId;
            if (_cursor.isNull(_cursorIndexOfProjectId)) {
              _tmpProjectId = null;
            } else {
              _tmpProjectId = _cursor.getInt(_cursorIndexOfProjectId);
            }
            final String _tmpProjectName;
            if (_cursor.isNull(_cursorIndexOfProjectName)) {
              _tmpProjectName = null;
            } else {
              _tmpProjectName = _cursor.getString(_cursorIndexOfProjectName);
            }
            final Boolean _tmpIsEditable;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfIsEditable)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsEditable);
            }
            if (_tmp_3 == null) {
              _tmpIsEditable = null;
            } else {
              _tmpIsEditable = _tmp_3 != 0;
            }
            final Boolean _tmpIsPending;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfIsPending)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfIsPending);
            }
            if (_tmp_4 == null) {
              _tmpIsPending = null;
            } else {
              _tmpIsPending = _tmp_4 != 0;
            }
            final Boolean _tmpIsAutomatic;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfIsAutomatic)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfIsAutomatic);
            }
            if (_tmp_5 == null) {
              _tmpIsAutomatic = null;
            } else {
              _tmpIsAutomatic = _tmp_5 != 0;
            }
            final Boolean _tmpIsOfflineTime;
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfIsOfflineTime)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfIsOfflineTime);
            }
            if (_tmp_6 == null) {
              _tmpIsOfflineTime = null;
            } else {
              _tmpIsOfflineTime = _tmp_6 != 0;
            }
            // Builds the entity in the same column order as every other reader.
            _result = new ActivityEntity(_tmpId,_tmpDescription,_tmpName,_tmpStartAt,_tmpEndAt,_tmpStatusId,_tmpActivityId,_tmpProductive,_tmpLat,_tmpLng,_tmpActive,_tmpSent,_tmpType,_tmpDriverId,_tmpClientId,_tmpClientName,_tmpProjectId,_tmpProjectName,_tmpIsEditable,_tmpIsPending,_tmpIsAutomatic,_tmpIsOfflineTime);
          } else {
            // No row for this start time and driver gives null.
            _result = null;
          }
          return _result;
        } finally {
          // Releases resources on every path, including when a column lookup throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, p3);
  }

  /**
   * Same filter as getUnsent, but restricted to one driver: rows whose sent flag equals the
   * argument and whose driverId equals driverId. For example, sent = false with driverId = 12
   * binds 0 and 12 and returns that driver's rows stored with sent = 0.
   */
  @Override
  public Object getUnsentOnStatusChange(final Boolean sent, final Integer driverId,
                                        final Continuation<? super List<ActivityEntity>> p3) {
    final String _sql = "SELECT * FROM worktime_activities WHERE sent = ? AND driverId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    final Integer _tmp;
    if (sent == null) {
      _tmp = null;
    } else {
      // The Boolean argument becomes 1 or 0, and null becomes NULL, which matches no row.
      _tmp = sent ? 1 : 0;
    }
    if (_tmp == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindLong(1, _tmp);
    }
    // driverId fills the second placeholder. A null value binds NULL and empties the result.
    if (driverId == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindLong(2, driverId);
    }
    // Cancellation of the calling coroutine is passed to the running query through this signal.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ActivityEntity>>() {
      @Override
      public List<ActivityEntity> call() throws Exception {
        // Reads every matching row from the cursor before the cursor is closed.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfStartAt = CursorUtil.getColumnIndexOrThrow(_cursor, "startAt");
          final int _cursorIndexOfEndAt = CursorUtil.getColumnIndexOrThrow(_cursor, "endAt");
          final int _cursorIndexOfStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, "statusId");
          final int _cursorIndexOfActivityId = CursorUtil.getColumnIndexOrThrow(_cursor, "activityId");
          final int _cursorIndexOfProductive = CursorUtil.getColumnIndexOrThrow(_cursor, "productive");
          final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
          final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          final int _cursorIndexOfSent = CursorUtil.getColumnIndexOrThrow(_cursor, "sent");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfDriverId = CursorUtil.getColumnIndexOrThrow(_cursor, "driverId");
          final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "clientId");
          final int _cursorIndexOfClientName = CursorUtil.getColumnIndexOrThrow(_cursor, "clientName");
          final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "projectId");
          final int _cursorIndexOfProjectName = CursorUtil.getColumnIndexOrThrow(_cursor, "projectName");
          final int _cursorIndexOfIsEditable = CursorUtil.getColumnIndexOrThrow(_cursor, "isEditable");
          final int _cursorIndexOfIsPending = CursorUtil.getColumnIndexOrThrow(_cursor, "isPending");
          final int _cursorIndexOfIsAutomatic = CursorUtil.getColumnIndexOrThrow(_cursor, "isAutomatic");
          final int _cursorIndexOfIsOfflineTime = CursorUtil.getColumnIndexOrThrow(_cursor, "isOfflineTime");
          // An empty list, not null, is returned when the driver has no rows in that state.
          final List<ActivityEntity> _result = new ArrayList<ActivityEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ActivityEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpStartAt;
            if (_cursor.isNull(_cursorIndexOfStartAt)) {
              _tmpStartAt = null;
            } else {
              _tmpStartAt = _cursor.getString(_cursorIndexOfStartAt);
            }
            final String _tmpEndAt;
            if (_cursor.isNull(_cursorIndexOfEndAt)) {
              _tmpEndAt = null;
            } else {
              _tmpEndAt = _cursor.getString(_cursorIndexOfEndAt);
            }
            final Integer _tmpStatusId;
            if (_cursor.isNull(_cursorIndexOfStatusId)) {
              _tmpStatusId = null;
            } else {
              _tmpStatusId = _cursor.getInt(_cursorIndexOfStatusId);
            }
            final Integer _tmpActivityId;
            if (_cursor.isNull(_cursorIndexOfActivityId)) {
              _tmpActivityId = null;
            } else {
              _tmpActivityId = _cursor.getInt(_cursorIndexOfActivityId);
            }
            final Boolean _tmpProductive;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfProductive)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfProductive);
            }
            if (_tmp_1 == null) {
              _tmpProductive = null;
            } else {
              _tmpProductive = _tmp_1 != 0;
            }
            final Float _tmpLat;
            if (_cursor.isNull(_cursorIndexOfLat)) {
              _tmpLat = null;
            } else {
              _tmpLat = _cursor.getFloat(_cursorIndexOfLat);
            }
            final Float _tmpLng;
            if (_cursor.isNull(_cursorIndexOfLng)) {
              _tmpLng = null;
            } else {
              _tmpLng = _cursor.getFloat(_cursorIndexOfLng);
            }
            final Boolean _tmpActive;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfActive)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfActive);
            }
            if (_tmp_2 == null) {
              _tmpActive = null;
            } else {
              _tmpActive = _tmp_2 != 0;
            }
            final Boolean _tmpSent;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfSent)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfSent);
            }
            if (_tmp_3 == null) {
              _tmpSent = null;
            } else {
              // The sent field is decoded like the other flags, so each returned entity shows the
              // stored state that matched the filter.
              _tmpSent = _tmp_3 != 0;
            }
            final Integer _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getInt(_cursorIndexOfType);
            }
            final Integer _tmpDriverId;
            if (_cursor.isNull(_cursorIndexOfDriverId)) {
              _tmpDriverId = null;
            } else {
              _tmpDriverId = _cursor.getInt(_cursorIndexOfDriverId);
            }
            final Integer _tmpClientId;
            if (_cursor.isNull(_cursorIndexOfClientId)) {
              _tmpClientId = null;
            } else {
              _tmpClientId = _cursor.getInt(_cursorIndexOfClientId);
            }
            final String _tmpClientName;
            if (_cursor.isNull(_cursorIndexOfClientName)) {
              _tmpClientName = null;
            } else {
              _tmpClientName = _cursor.getString(_cursorIndexOfClientName);
            }
            final Integer _tmpProjectId;
            if (_cursor.isNull(_cursorIndexOfProjectId)) {
              _tmpProjectId = null;
            } else {
              _tmpProjectId = _cursor.getInt(_cursorIndexOfProjectId);
            }
            final String _tmpProjectName;
            if (_cursor.isNull(_cursorIndexOfProjectName)) {
              _tmpProjectName = null;
            } else {
              _tmpProjectName = _cursor.getString(_cursorIndexOfProjectName);
            }
            final Boolean _tmpIsEditable;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfIsEditable)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfIsEditable);
            }
            if (_tmp_4 == null) {
              _tmpIsEditable = null;
            } else {
              _tmpIsEditable = _tmp_4 != 0;
            }
            final Boolean _tmpIsPending;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfIsPending)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfIsPending);
            }
            if (_tmp_5 == null) {
              _tmpIsPending = null;
            } else {
              _tmpIsPending = _tmp_5 != 0;
            }
            final Boolean _tmpIsAutomatic;
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfIsAutomatic)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfIsAutomatic);
            }
            if (_tmp_6 == null) {
              _tmpIsAutomatic = null;
            } else {
              _tmpIsAutomatic = _tmp_6 != 0;
            }
            final Boolean _tmpIsOfflineTime;
            final Integer _tmp_7;
            if (_cursor.isNull(_cursorIndexOfIsOfflineTime)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getInt(_cursorIndexOfIsOfflineTime);
            }
            if (_tmp_7 == null) {
              _tmpIsOfflineTime = null;
            } else {
              _tmpIsOfflineTime = _tmp_7 != 0;
            }
            // Each row becomes an entity in column order and is added to the list in cursor order.
            _item = new ActivityEntity(_tmpId,_tmpDescription,_tmpName,_tmpStartAt,_tmpEndAt,_tmpStatusId,_tmpActivityId,_tmpProductive,_tmpLat,_tmpLng,_tmpActive,_tmpSent,_tmpType,_tmpDriverId,_tmpClientId,_tmpClientName,_tmpProjectId,_tmpProjectName,_tmpIsEditable,_tmpIsPending,_tmpIsAutomatic,_tmpIsOfflineTime);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closes the cursor and returns the query to the pool even if building an entity fails.
          _cursor.close();
          _statement.release();
        }
      }
    }, p3);
  }

  /**
   * Reads the whole table, across all drivers, with no filter and no ORDER BY. The order of the
   * list is whatever SQLite returns.
   */
  @Override
  public Object getAll(final Continuation<? super List<ActivityEntity>> p1) {
    final String _sql = "SELECT * FROM worktime_activities";
    // Acquired with zero arguments because the SQL has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ActivityEntity>>() {
      @Override
      public List<ActivityEntity> call() throws Exception {
        // Every row in the table is read, so the size of the result grows with the whole table,
        // not with one driver's data.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfStartAt = CursorUtil.getColumnIndexOrThrow(_cursor, "startAt");
          final int _cursorIndexOfEndAt = CursorUtil.getColumnIndexOrThrow(_cursor, "endAt");
          final int _cursorIndexOfStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, "statusId");
          final int _cursorIndexOfActivityId = CursorUtil.getColumnIndexOrThrow(_cursor, "activityId");
          final int _cursorIndexOfProductive = CursorUtil.getColumnIndexOrThrow(_cursor, "productive");
          final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
          final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          final int _cursorIndexOfSent = CursorUtil.getColumnIndexOrThrow(_cursor, "sent");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfDriverId = CursorUtil.getColumnIndexOrThrow(_cursor, "driverId");
          final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "clientId");
          final int _cursorIndexOfClientName = CursorUtil.getColumnIndexOrThrow(_cursor, "clientName");
          final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "projectId");
          final int _cursorIndexOfProjectName = CursorUtil.getColumnIndexOrThrow(_cursor, "projectName");
          final int _cursorIndexOfIsEditable = CursorUtil.getColumnIndexOrThrow(_cursor, "isEditable");
          final int _cursorIndexOfIsPending = CursorUtil.getColumnIndexOrThrow(_cursor, "isPending");
          final int _cursorIndexOfIsAutomatic = CursorUtil.getColumnIndexOrThrow(_cursor, "isAutomatic");
          final int _cursorIndexOfIsOfflineTime = CursorUtil.getColumnIndexOrThrow(_cursor, "isOfflineTime");
          // An empty table yields an empty list.
          final List<ActivityEntity> _result = new ArrayList<ActivityEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ActivityEntity _item;
            final int _tmpId;
            // The primitive id column is read without a null check.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpStartAt;
            if (_cursor.isNull(_cursorIndexOfStartAt)) {
              _tmpStartAt = null;
            } else {
              _tmpStartAt = _cursor.getString(_cursorIndexOfStartAt);
            }
            final String _tmpEndAt;
            if (_cursor.isNull(_cursorIndexOfEndAt)) {
              _tmpEndAt = null;
            } else {
              _tmpEndAt = _cursor.getString(_cursorIndexOfEndAt);
            }
            final Integer _tmpStatusId;
            if (_cursor.isNull(_cursorIndexOfStatusId)) {
              _tmpStatusId = null;
            } else {
              _tmpStatusId = _cursor.getInt(_cursorIndexOfStatusId);
            }
            final Integer _tmpActivityId;
            if (_cursor.isNull(_cursorIndexOfActivityId)) {
              _tmpActivityId = null;
            } else {
              _tmpActivityId = _cursor.getInt(_cursorIndexOfActivityId);
            }
            final Boolean _tmpProductive;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfProductive)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfProductive);
            }
            if (_tmp == null) {
              _tmpProductive = null;
            } else {
              _tmpProductive = _tmp != 0;
            }
            final Float _tmpLat;
            if (_cursor.isNull(_cursorIndexOfLat)) {
              _tmpLat = null;
            } else {
              // Coordinates come back at float precision, as in the other readers.
              _tmpLat = _cursor.getFloat(_cursorIndexOfLat);
            }
            final Float _tmpLng;
            if (_cursor.isNull(_cursorIndexOfLng)) {
              _tmpLng = null;
            } else {
              _tmpLng = _cursor.getFloat(_cursorIndexOfLng);
            }
            final Boolean _tmpActive;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfActive)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfActive);
            }
            if (_tmp_1 == null) {
              _tmpActive = null;
            } else {
              _tmpActive = _tmp_1 != 0;
            }
            final Boolean _tmpSent;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfSent)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfSent);
            }
            if (_tmp_2 == null) {
              _tmpSent = null;
            } else {
              _tmpSent = _tmp_2 != 0;
            }
            final Integer _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getInt(_cursorIndexOfType);
            }
            final Integer _tmpDriverId;
            if (_cursor.isNull(_cursorIndexOfDriverId)) {
              _tmpDriverId = null;
            } else {
              _tmpDriverId = _cursor.getInt(_cursorIndexOfDriverId);
            }
            final Integer _tmpClientId;
            if (_cursor.isNull(_cursorIndexOfClientId)) {
              _tmpClientId = null;
            } else {
              _tmpClientId = _cursor.getInt(_cursorIndexOfClientId);
            }
            final String _tmpClientName;
            if (_cursor.isNull(_cursorIndexOfClientName)) {
              _tmpClientName = null;
            } else {
              _tmpClientName = _cursor.getString(_cursorIndexOfClientName);
            }
            final Integer _tmpProjectId;
            if (_cursor.isNull(_cursorIndexOfProjectId)) {
              _tmpProjectId = null;
            } else {
              _tmpProjectId = _cursor.getInt(_cursorIndexOfProjectId);
            }
            final String _tmpProjectName;
            if (_cursor.isNull(_cursorIndexOfProjectName)) {
              _tmpProjectName = null;
            } else {
              _tmpProjectName = _cursor.getString(_cursorIndexOfProjectName);
            }
            final Boolean _tmpIsEditable;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfIsEditable)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsEditable);
            }
            if (_tmp_3 == null) {
              _tmpIsEditable = null;
            } else {
              _tmpIsEditable = _tmp_3 != 0;
            }
            final Boolean _tmpIsPending;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfIsPending)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfIsPending);
            }
            if (_tmp_4 == null) {
              _tmpIsPending = null;
            } else {
              _tmpIsPending = _tmp_4 != 0;
            }
            final Boolean _tmpIsAutomatic;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfIsAutomatic)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfIsAutomatic);
            }
            if (_tmp_5 == null) {
              _tmpIsAutomatic = null;
            } else {
              _tmpIsAutomatic = _tmp_5 != 0;
            }
            final Boolean _tmpIsOfflineTime;
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfIsOfflineTime)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfIsOfflineTime);
            }
            if (_tmp_6 == null) {
              _tmpIsOfflineTime = null;
            } else {
              _tmpIsOfflineTime = _tmp_6 != 0;
            }
            // Assembles the entity from the decoded columns in the fixed column order.
            _item = new ActivityEntity(_tmpId,_tmpDescription,_tmpName,_tmpStartAt,_tmpEndAt,_tmpStatusId,_tmpActivityId,_tmpProductive,_tmpLat,_tmpLng,_tmpActive,_tmpSent,_tmpType,_tmpDriverId,_tmpClientId,_tmpClientName,_tmpProjectId,_tmpProjectName,_tmpIsEditable,_tmpIsPending,_tmpIsAutomatic,_tmpIsOfflineTime);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Frees the cursor and the pooled query once mapping ends or fails.
          _cursor.close();
          _statement.release();
        }
      }
    }, p1);
  }

  /**
   * Removes all rows whose driverId equals the argument, inside a transaction. A null driverId
   * binds NULL, which the = comparison never matches, so nothing is deleted.
   */
  @Override
  public Object deleteDataByUser(final Integer driverId, final Continuation<? super Unit> p2) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared compiled statement is acquired and bound before the transaction starts. The
        // outer finally releases it even when the delete or the transaction fails, so it can be
        // handed out again.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByDriver.acquire();
        int _argIndex = 1;
        if (driverId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, driverId);
        }
        try {
          __db.beginTransaction();
          try {
            // executeUpdateDelete returns the number of deleted rows, but that count is discarded,
            // so callers only receive Unit and cannot tell whether anything was removed.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            // Commits the delete when marked successful and rolls it back otherwise. The statement
            // is released afterwards by the outer finally.
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteByDriver.release(_stmt);
        }
      }
    }, p2);
  }

  /**
   * Deletes each listed entity by id in one transaction, so a failure part-way through leaves
   * every row in place.
   */
  @Override
  public Object deleteAll(final List<ActivityEntity> entities, final Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handleMultiple runs the keyed DELETE once per entity. Ids with no matching row are
          // skipped without error, and an empty list deletes nothing.
          __deletionAdapterOfActivityEntity.handleMultiple(entities);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // Rolls back every delete from this call if any one of them threw before
          // setTransactionSuccessful.
          __db.endTransaction();
        }
      }
    }, p1);
  }

  /**
   * Overwrites one row by id in a transaction. If no row has that id, nothing changes and no
   * exception is raised.
   */
  @Override
  public Object update(final ActivityEntity entity, final Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle binds all 23 parameters through the update adapter and runs the statement once.
          __updateAdapterOfActivityEntity.handle(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // Commits the rewrite, or rolls it back if the UPDATE OR ABORT failed.
          __db.endTransaction();
        }
      }
    }, p1);
  }

  /**
   * Returns one driver's rows, leaving out rows of the given type whose active flag differs from
   * the given one. With type = 2, active = true and driverId = 9: a driver-9 row of type 5 is
   * kept, an active type 2 row is kept, and an inactive type 2 row is dropped.
   */
  @Override
  public Object getByType(final Integer type, final Integer driverId, final Boolean active,
                          final Continuation<? super List<ActivityEntity>> p3) {
    // The numbered parameters ?1, ?2 and ?3 separate the order in the SQL text from the binding
    // order: active appears second in the text but is bound at index 3, and driverId at index 2. A
    // row with NULL type makes type != ?1 unknown, so it is kept only when its active flag
    // matches.
    final String _sql = "SELECT * FROM worktime_activities WHERE (type != ?1 OR active = ?3) AND driverId = ?2";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // A null type makes type != NULL unknown for every row, so only rows whose active flag matches
    // the argument pass.
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, type);
    }
    _argIndex = 2;
    // Index 2 is driverId. A null value binds NULL and returns an empty list.
    if (driverId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, driverId);
    }
    _argIndex = 3;
    final Integer _tmp;
    if (active == null) {
      _tmp = null;
    } else {
      // active becomes 1 or 0. A null value binds NULL, which leaves only rows whose type differs
      // from the given type.
      _tmp = active ? 1 : 0;
    }
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    // Cancelling the calling coroutine can stop this query through the signal.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ActivityEntity>>() {
      @Override
      public List<ActivityEntity> call() throws Exception {
        // Runs the three-argument query and maps every row it returns.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfStartAt = CursorUtil.getColumnIndexOrThrow(_cursor, "startAt");
          final int _cursorIndexOfEndAt = CursorUtil.getColumnIndexOrThrow(_cursor, "endAt");
          final int _cursorIndexOfStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, "statusId");
          final int _cursorIndexOfActivityId = CursorUtil.getColumnIndexOrThrow(_cursor, "activityId");
          final int _cursorIndexOfProductive = CursorUtil.getColumnIndexOrThrow(_cursor, "productive");
          final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
          final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          final int _cursorIndexOfSent = CursorUtil.getColumnIndexOrThrow(_cursor, "sent");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfDriverId = CursorUtil.getColumnIndexOrThrow(_cursor, "driverId");
          final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "clientId");
          final int _cursorIndexOfClientName = CursorUtil.getColumnIndexOrThrow(_cursor, "clientName");
          final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "projectId");
          final int _cursorIndexOfProjectName = CursorUtil.getColumnIndexOrThrow(_cursor, "projectName");
          final int _cursorIndexOfIsEditable = CursorUtil.getColumnIndexOrThrow(_cursor, "isEditable");
          final int _cursorIndexOfIsPending = CursorUtil.getColumnIndexOrThrow(_cursor, "isPending");
          final int _cursorIndexOfIsAutomatic = CursorUtil.getColumnIndexOrThrow(_cursor, "isAutomatic");
          final int _cursorIndexOfIsOfflineTime = CursorUtil.getColumnIndexOrThrow(_cursor, "isOfflineTime");
          // Presized from the cursor count. An empty list is returned when nothing matches.
          final List<ActivityEntity> _result = new ArrayList<ActivityEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ActivityEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpStartAt;
            if (_cursor.isNull(_cursorIndexOfStartAt)) {
              _tmpStartAt = null;
            } else {
              _tmpStartAt = _cursor.getString(_cursorIndexOfStartAt);
            }
            final String _tmpEndAt;
            if (_cursor.isNull(_cursorIndexOfEndAt)) {
              _tmpEndAt = null;
            } else {
              _tmpEndAt = _cursor.getString(_cursorIndexOfEndAt);
            }
            final Integer _tmpStatusId;
            if (_cursor.isNull(_cursorIndexOfStatusId)) {
              _tmpStatusId = null;
            } else {
              _tmpStatusId = _cursor.getInt(_cursorIndexOfStatusId);
            }
            final Integer _tmpActivityId;
            if (_cursor.isNull(_cursorIndexOfActivityId)) {
              _tmpActivityId = null;
            } else {
              _tmpActivityId = _cursor.getInt(_cursorIndexOfActivityId);
            }
            final Boolean _tmpProductive;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfProductive)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfProductive);
            }
            if (_tmp_1 == null) {
              _tmpProductive = null;
            } else {
              _tmpProductive = _tmp_1 != 0;
            }
            final Float _tmpLat;
            if (_cursor.isNull(_cursorIndexOfLat)) {
              _tmpLat = null;
            } else {
              _tmpLat = _cursor.getFloat(_cursorIndexOfLat);
            }
            final Float _tmpLng;
            if (_cursor.isNull(_cursorIndexOfLng)) {
              _tmpLng = null;
            } else {
              _tmpLng = _cursor.getFloat(_cursorIndexOfLng);
            }
            final Boolean _tmpActive;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfActive)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfActive);
            }
            if (_tmp_2 == null) {
              _tmpActive = null;
            } else {
              // The active field is decoded as 1/0/NULL to Boolean, so it shows which side of the
              // OR let each row through.
              _tmpActive = _tmp_2 != 0;
            }
            final Boolean _tmpSent;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfSent)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfSent);
            }
            if (_tmp_3 == null) {
              _tmpSent = null;
            } else {
              _tmpSent = _tmp_3 != 0;
            }
            final Integer _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getInt(_cursorIndexOfType);
            }
            final Integer _tmpDriverId;
            if (_cursor.isNull(_cursorIndexOfDriverId)) {
              _tmpDriverId = null;
            } else {
              _tmpDriverId = _cursor.getInt(_cursorIndexOfDriverId);
            }
            final Integer _tmpClientId;
            if (_cursor.isNull(_cursorIndexOfClientId)) {
              _tmpClientId = null;
            } else {
              _tmpClientId = _cursor.getInt(_cursorIndexOfClientId);
            }
            final String _tmpClientName;
            if (_cursor.isNull(_cursorIndexOfClientName)) {
              _tmpClientName = null;
            } else {
              _tmpClientName = _cursor.getString(_cursorIndexOfClientName);
            }
            final Integer _tmpProjectId;
            if (_cursor.isNull(_cursorIndexOfProjectId)) {
              _tmpProjectId = null;
            } else {
              _tmpProjectId = _cursor.getInt(_cursorIndexOfProjectId);
            }
            final String _tmpProjectName;
            if (_cursor.isNull(_cursorIndexOfProjectName)) {
              _tmpProjectName = null;
            } else {
              _tmpProjectName = _cursor.getString(_cursorIndexOfProjectName);
            }
            final Boolean _tmpIsEditable;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfIsEditable)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfIsEditable);
            }
            if (_tmp_4 == null) {
              _tmpIsEditable = null;
            } else {
              _tmpIsEditable = _tmp_4 != 0;
            }
            final Boolean _tmpIsPending;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfIsPending)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfIsPending);
            }
            if (_tmp_5 == null) {
              _tmpIsPending = null;
            } else {
              _tmpIsPending = _tmp_5 != 0;
            }
            final Boolean _tmpIsAutomatic;
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfIsAutomatic)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfIsAutomatic);
            }
            if (_tmp_6 == null) {
              _tmpIsAutomatic = null;
            } else {
              _tmpIsAutomatic = _tmp_6 != 0;
            }
            final Boolean _tmpIsOfflineTime;
            final Integer _tmp_7;
            if (_cursor.isNull(_cursorIndexOfIsOfflineTime)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getInt(_cursorIndexOfIsOfflineTime);
            }
            if (_tmp_7 == null) {
              _tmpIsOfflineTime = null;
            } else {
              _tmpIsOfflineTime = _tmp_7 != 0;
            }
            // Builds the entity from all 22 decoded columns in table order.
            _item = new ActivityEntity(_tmpId,_tmpDescription,_tmpName,_tmpStartAt,_tmpEndAt,_tmpStatusId,_tmpActivityId,_tmpProductive,_tmpLat,_tmpLng,_tmpActive,_tmpSent,_tmpType,_tmpDriverId,_tmpClientId,_tmpClientName,_tmpProjectId,_tmpProjectName,_tmpIsEditable,_tmpIsPending,_tmpIsAutomatic,_tmpIsOfflineTime);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed and the query released on both the normal path and the exception
          // path.
          _cursor.close();
          _statement.release();
        }
      }
    }, p3);
  }

  /**
   * Reports that this DAO needs no type converters. Every column is mapped above to text, integer
   * or real values, so the returned list is empty.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
