/*
 * Reads and writes rows of the message table through Room, binding each Message into ten columns
 * and rebuilding a Message from each cursor row. The constructor builds the statement adapters and
 * a shared delete-all statement over one RoomDatabase, and the methods reuse them. Every method
 * except deleteTable hands a Callable to CoroutinesRoom.execute with the caller's continuation, so
 * it runs as a Kotlin suspend call, while deleteTable blocks the calling thread. The insert and
 * update bindings and the three readers that return messages all rely on one MessageConverters
 * instance to turn attachments, gps and sender into TEXT and back.
 */
package com.lanmenia.app.database.message;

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

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The suppression covers the adapter fields below, which are declared without type arguments but
 * hold adapters built for Message.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MessageDaoImpl implements MessageDao {
  // The one database that every adapter, shared statement and query in this class runs against;
  // all transactions below are opened and closed on it.
  private final RoomDatabase __db;

  // One converter instance serves both directions: fromAttachments, fromGpsList and fromSender
  // produce the TEXT for columns 8 to 10, and toAttachments, toGpsList and toSender rebuild the
  // objects on read.
  private final MessageConverters converters = new MessageConverters();

  // Rewrites every column of the row whose id matches; delete() is the method here that runs it.
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfMessage;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfMessage;

  // Writes a whole Message with INSERT OR REPLACE; insert() runs it.
  private final EntityInsertionAdapter __insertionAdapterOfMessage;

  // Holds the statement for deleteTable, so one compiled statement is handed out through acquire
  // and given back through release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteTable;

  // Builds all adapters once, against the database passed in, so each method reuses them instead
  // of creating its own.
  public MessageDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // Backs insert. The ten bind positions below must stay in the same order as the column list
    // in the query.
    this.__insertionAdapterOfMessage = new EntityInsertionAdapter<Message>(__db) {
      @Override
      protected String createQuery() {
        // nullif(?, 0) writes an id of 0 as NULL rather than 0, and OR REPLACE makes a row that
        // clashes on a unique key be replaced instead of the insert failing.
        return "INSERT OR REPLACE INTO `message` (`id`,`messageId`,`conversationId`,`createdAt`,`isDeleted`,`status`,`text`,`attachments`,`gps`,`sender`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Message value) {
        // id is a primitive int and is bound as is; every other column is nullable and gets
        // bindNull when its value is null.
        stmt.bindLong(1, value.getId());
        if (value.getMessageId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getMessageId());
        }
        if (value.getConversationId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getConversationId());
        }
        if (value.getCreatedAt() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCreatedAt());
        }
        // Booleans are stored as 1 or 0, and null stays NULL, so true is written as 1 and an unset
        // flag as NULL.
        final Integer _tmp;
        if (value.isDeleted() == null) {
          _tmp = null;
        } else {
          _tmp = value.isDeleted() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp);
        }
        if (value.getStatus() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getStatus());
        }
        if (value.getText() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getText());
        }
        final String _tmp_1;
        // getAttachments() reaches the converter without a null check, so fromAttachments must
        // accept null; a null result from it is written as NULL.
        _tmp_1 = converters.fromAttachments(value.getAttachments());
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_1);
        }
        final String _tmp_2;
        // Same shape as attachments: fromGpsList receives the list even when it is null.
        _tmp_2 = converters.fromGpsList(value.getGps());
        if (_tmp_2 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_2);
        }
        final String _tmp_3;
        // Unlike the two lists, sender is converted only when present, so fromSender never
        // receives null.
        _tmp_3 = value.getSender() != null ? converters.fromSender(value.getSender()) : null;
        if (_tmp_3 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_3);
        }
      }
    };
    this.__deletionAdapterOfMessage = new EntityDeletionOrUpdateAdapter<Message>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `message` WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Message value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // UPDATE OR ABORT stops the statement and undoes its changes on a constraint violation; eleven
    // positions are bound, and the last repeats the id for the WHERE clause.
    this.__updateAdapterOfMessage = new EntityDeletionOrUpdateAdapter<Message>(__db) {
      @Override
      protected String createQuery() {
        return "UPDATE OR ABORT `message` SET `id` = ?,`messageId` = ?,`conversationId` = ?,`createdAt` = ?,`isDeleted` = ?,`status` = ?,`text` = ?,`attachments` = ?,`gps` = ?,`sender` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Message value) {
        // Positions 1 to 10 are bound as in the insert adapter, except that id goes in plainly
        // rather than through nullif, so a Message with id 0 only matches a row whose id is 0.
        stmt.bindLong(1, value.getId());
        if (value.getMessageId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getMessageId());
        }
        if (value.getConversationId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getConversationId());
        }
        if (value.getCreatedAt() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCreatedAt());
        }
        final Integer _tmp;
        if (value.isDeleted() == null) {
          _tmp = null;
        } else {
          _tmp = value.isDeleted() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp);
        }
        if (value.getStatus() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getStatus());
        }
        if (value.getText() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getText());
        }
        final String _tmp_1;
        _tmp_1 = converters.fromAttachments(value.getAttachments());
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = converters.fromGpsList(value.getGps());
        if (_tmp_2 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_2);
        }
        final String _tmp_3;
        _tmp_3 = value.getSender() != null ? converters.fromSender(value.getSender()) : null;
        if (_tmp_3 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_3);
        }
        // WHERE `id` = ?
        stmt.bindLong(11, value.getId());
      }
    };
    // Backs deleteTable; the SQL has no WHERE clause, so it removes every row.
    this.__preparedStmtOfDeleteTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM message";
        return _query;
      }
    };
  }

  // CoroutinesRoom.execute runs the Callable with inTransaction set, and the explicit begin, mark
  // and end inside it make a failed insert roll back, because endTransaction commits only after
  // success was marked.
  @Override
  public Object insert(final Message message, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        __db.beginTransaction();
        try {
          __insertionAdapterOfMessage.insert(message);
          // Reached only if the insert did not throw; without this call, endTransaction would roll
          // the insert back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Returns the first row matching both ids, or null when none does; there is no ORDER BY, so
  // SQLite decides which of several matching rows comes first.
  @Override
  public Object findByMessageIdAndConversationId(int idConversations, int messageId,
      Continuation<? super Message> continuation) {
    final String _sql = "SELECT * FROM message WHERE messageId = ? AND conversationId = ?";
    // Takes a pooled query object sized for two arguments; the finally block releases it once,
    // after the cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // The SQL names messageId before conversationId, so messageId goes to slot 1 and
    // idConversations to slot 2, although the parameters arrive the other way round.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, messageId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, idConversations);
    // Lets the running query be aborted when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means no transaction is opened around this read.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Message>() {
      @Override
      public Message call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per query, and a missing column throws
          // instead of reading the wrong field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
          final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfAttachments = CursorUtil.getColumnIndexOrThrow(_cursor, "attachments");
          final int _cursorIndexOfGps = CursorUtil.getColumnIndexOrThrow(_cursor, "gps");
          final int _cursorIndexOfSender = CursorUtil.getColumnIndexOrThrow(_cursor, "sender");
          final Message _result;
          // moveToFirst is false for an empty result, which becomes the null return.
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            // id is read without a NULL check because Message takes it as an int.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final Integer _tmpMessageId;
            if (_cursor.isNull(_cursorIndexOfMessageId)) {
              _tmpMessageId = null;
            } else {
              _tmpMessageId = _cursor.getInt(_cursorIndexOfMessageId);
            }
            final Integer _tmpConversationId;
            if (_cursor.isNull(_cursorIndexOfConversationId)) {
              _tmpConversationId = null;
            } else {
              _tmpConversationId = _cursor.getInt(_cursorIndexOfConversationId);
            }
            final String _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            final Boolean _tmpIsDeleted;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
            }
            // Any nonzero stored value maps to true, 0 maps to false and NULL maps to null; a
            // stored 2 reads as true.
            _tmpIsDeleted = _tmp == null ? null : _tmp != 0;
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final String _tmpText;
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(_cursorIndexOfText);
            }
            final List<Attachment> _tmpAttachments;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfAttachments)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfAttachments);
            }
            // The converter receives null when the column is NULL, so toAttachments must handle
            // null; the gps column below follows the same rule.
            _tmpAttachments = converters.toAttachments(_tmp_1);
            final List<Gps> _tmpGps;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfGps)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfGps);
            }
            _tmpGps = converters.toGpsList(_tmp_2);
            final Sender _tmpSender;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfSender)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfSender);
            }
            // sender is decoded only when the column holds text, which matches the guarded write.
            _tmpSender = _tmp_3 != null ? converters.toSender(_tmp_3) : null;
            // Arguments follow the Message constructor's order, so swapping two Integer or two
            // String arguments would still compile but put values into the wrong property.
            _result = new Message(_tmpId,_tmpMessageId,_tmpConversationId,_tmpCreatedAt,_tmpIsDeleted,_tmpStatus,_tmpText,_tmpAttachments,_tmpGps,_tmpSender);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Runs whether the mapping succeeded or threw: the cursor is closed and the query object
          // returns to its pool, so neither may be used afterwards.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Matches on messageId alone, so if the same messageId exists in several conversations,
  // whichever matching row SQLite returns first is used; returns null when there is none.
  @Override
  public Object findByMessageId(int messageId, Continuation<? super Message> continuation) {
    final String _sql = "SELECT * FROM message WHERE messageId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, messageId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Message>() {
      @Override
      public Message call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
          final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfAttachments = CursorUtil.getColumnIndexOrThrow(_cursor, "attachments");
          final int _cursorIndexOfGps = CursorUtil.getColumnIndexOrThrow(_cursor, "gps");
          final int _cursorIndexOfSender = CursorUtil.getColumnIndexOrThrow(_cursor, "sender");
          final Message _result;
          // An empty result gives null, as in the two-id lookup.
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final Integer _tmpMessageId;
            if (_cursor.isNull(_cursorIndexOfMessageId)) {
              _tmpMessageId = null;
            } else {
              _tmpMessageId = _cursor.getInt(_cursorIndexOfMessageId);
            }
            final Integer _tmpConversationId;
            if (_cursor.isNull(_cursorIndexOfConversationId)) {
              _tmpConversationId = null;
            } else {
              _tmpConversationId = _cursor.getInt(_cursorIndexOfConversationId);
            }
            final String _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            final Boolean _tmpIsDeleted;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
            }
            _tmpIsDeleted = _tmp == null ? null : _tmp != 0;
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final String _tmpText;
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(_cursorIndexOfText);
            }
            final List<Attachment> _tmpAttachments;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfAttachments)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfAttachments);
            }
            _tmpAttachments = converters.toAttachments(_tmp_1);
            final List<Gps> _tmpGps;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfGps)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfGps);
            }
            _tmpGps = converters.toGpsList(_tmp_2);
            final Sender _tmpSender;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfSender)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfSender);
            }
            _tmpSender = _tmp_3 != null ? converters.toSender(_tmp_3) : null;
            // Built the same way as in findByMessageIdAndConversationId, so a change to the
            // columns or to Message has to be made in all three readers.
            _result = new Message(_tmpId,_tmpMessageId,_tmpConversationId,_tmpCreatedAt,_tmpIsDeleted,_tmpStatus,_tmpText,_tmpAttachments,_tmpGps,_tmpSender);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Runs the update adapter, so the row whose id equals message.getId() is overwritten with every
  // field of message and stays in the table; if no row has that id, nothing changes.
  @Override
  public Object delete(final Message message, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        __db.beginTransaction();
        try {
          // handle returns the number of affected rows, and that number is dropped here.
          __updateAdapterOfMessage.handle(message);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Blocks the calling thread rather than suspending, unlike the other methods.
  @Override
  public void deleteTable() {
    // Room throws here when called from inside a suspending transaction, which keeps this blocking
    // call out of coroutine transactions.
    __db.assertNotSuspendingTransaction();
    // The outer finally releases the acquired statement, so it goes back to the shared slot even
    // if the transaction fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTable.acquire();
    try {
      __db.beginTransaction();
      try {
        // Removes every row; the returned count is ignored, and an already empty table is not an
        // error.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteTable.release(_stmt);
    }
  }

  // Returns all messages of one conversation, newest first by createdAt; an id with no messages
  // gives an empty list, never null.
  @Override
  public Object findAllByConversationId(int id, Continuation<? super List<Message>> continuation) {
    // createdAt is TEXT, so DESC sorts by string comparison: values sort in time order only if
    // they share one fixed-width format, since "9" sorts above "10".
    final String _sql = "SELECT * FROM message WHERE conversationId = ? ORDER BY createdAt DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Message>>() {
      @Override
      public List<Message> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
          final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfAttachments = CursorUtil.getColumnIndexOrThrow(_cursor, "attachments");
          final int _cursorIndexOfGps = CursorUtil.getColumnIndexOrThrow(_cursor, "gps");
          final int _cursorIndexOfSender = CursorUtil.getColumnIndexOrThrow(_cursor, "sender");
          // The list is sized from the row count, so adding each mapped row does not make it grow
          // again.
          final List<Message> _result = new ArrayList<Message>(_cursor.getCount());
          // moveToNext starts before the first row and visits each row once; with no rows the loop
          // never runs.
          while(_cursor.moveToNext()) {
            final Message _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final Integer _tmpMessageId;
            if (_cursor.isNull(_cursorIndexOfMessageId)) {
              _tmpMessageId = null;
            } else {
              _tmpMessageId = _cursor.getInt(_cursorIndexOfMessageId);
            }
            final Integer _tmpConversationId;
            if (_cursor.isNull(_cursorIndexOfConversationId)) {
              _tmpConversationId = null;
            } else {
              _tmpConversationId = _cursor.getInt(_cursorIndexOfConversationId);
            }
            final String _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            final Boolean _tmpIsDeleted;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
            }
            _tmpIsDeleted = _tmp == null ? null : _tmp != 0;
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final String _tmpText;
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(_cursorIndexOfText);
            }
            final List<Attachment> _tmpAttachments;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfAttachments)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfAttachments);
            }
            _tmpAttachments = converters.toAttachments(_tmp_1);
            final List<Gps> _tmpGps;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfGps)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfGps);
            }
            _tmpGps = converters.toGpsList(_tmp_2);
            final Sender _tmpSender;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfSender)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfSender);
            }
            _tmpSender = _tmp_3 != null ? converters.toSender(_tmp_3) : null;
            // Uses the same row mapping as the two single-message readers.
            _item = new Message(_tmpId,_tmpMessageId,_tmpConversationId,_tmpCreatedAt,_tmpIsDeleted,_tmpStatus,_tmpText,_tmpAttachments,_tmpGps,_tmpSender);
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

  // Returns the largest messageId stored for the conversation, or 0 when it has none.
  @Override
  public Object findMaxMessageId(int conversationsId, Continuation<? super Integer> continuation) {
    // An aggregate without GROUP BY yields exactly one row, so for messageIds 3 and 7 the row
    // holds 7, and with no messages it holds NULL.
    final String _sql = "SELECT MAX(messageId) FROM message WHERE conversationId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, conversationsId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final int _tmp;
            // An Android cursor reads NULL as 0, so an empty conversation returns 0 rather than
            // null, and the caller cannot tell it apart from a stored messageId of 0.
            _tmp = _cursor.getInt(0);
            _result = _tmp;
          } else {
            // Fallback for a cursor that comes back with no row at all.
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

  // Reports no converters that must be supplied from outside, since this DAO creates its own
  // MessageConverters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
