/*
 * Stores and reads Conversation rows in the SQLite `conversation` table through Room. The
 * constructor builds four reusable statements on one RoomDatabase: insert-or-replace, delete by
 * id, update by id, and delete-all. The suspend-style write methods run one adapter inside a
 * transaction through CoroutinesRoom.execute. The read methods acquire a pooled query, bind one
 * argument, and turn cursor rows into Conversation objects using the same 23-column order the
 * insert and update statements bind. Nullable Booleans are written as 1, 0 or NULL and read back
 * with any nonzero value meaning true, so the write and read mappings must change together.
 */
package app.conversation;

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
 * Every statement, query and transaction goes through the single RoomDatabase passed to the
 * constructor. The adapters are created once per instance and reused by each call.
 */
public final class ConversationDaoImpl implements TableDao {
   /**
    * The database shared by every method; the static getDatabase accessor exposes it to the
    * anonymous Callables below.
    */
   private final RoomDatabase __db;
   /**
    * Executes the INSERT OR REPLACE statement, so a row that clashes with an existing unique key
    * replaces that row instead of failing.
    */
   private final EntityInsertionAdapter __insertionAdapterOfConversation;
   /**
    * Deletes by primary key only; of the whole entity, only its id is bound.
    */
   private final EntityDeletionOrUpdateAdapter __deletionAdapterOfConversation;
   /**
    * Updates every column of the row whose id matches the entity's id, using 24 placeholders.
    */
   private final EntityDeletionOrUpdateAdapter __updateAdapterOfConversation;
   /**
    * Statement with no parameters that empties the table; it is acquired and released around each
    * use in deleteTable.
    */
   private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

   /**
    * Each adapter supplies its SQL through createQuery and its bindings through bind, so the
    * placeholder numbers in each bindValues must line up with the column list in that adapter's
    * SQL.
    */
   public ConversationDaoImpl(RoomDatabase __db) {
      this.__db = __db;
      this.__insertionAdapterOfConversation = new EntityInsertionAdapter(__db) {
         @Override
         protected String createQuery() {
            // nullif(?, 0) turns a bound id of 0 into NULL, so a new Conversation with id 0 gets a
            // key chosen by SQLite if `id` is an integer primary key. Any other id, such as 7, is
            // stored as given and, through OR REPLACE, overwrites a clashing row. The 23 columns
            // map in order to placeholders 1 to 23.
            return "INSERT OR REPLACE INTO `conversation` (`id`,`conversationId`,`conversationTitle`,`userId`,`iconColor`,`iconType`,`isAdmin`,`isFavorite`,`isMuted`,`unreadTotal`,`lastMsgCreatedAt`,`lastMsgText`,`lastMsgSenderTitle`,`lastMsgId`,`lastMsgDeleted`,`groupImageUrl`,`isGroup`,`isWorkspace`,`isOnlineUpdatedAt`,`isOnline`,`isYouLastMessageUser`,`status`,`date`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
         }

         @Override
         protected void bind(SupportSQLiteStatement statement, Object entity) {
            // The adapter receives entities as Object, and the cast here means any
            // non-Conversation argument fails with ClassCastException.
            bindValues(statement, (Conversation) entity);
         }

         // Binds placeholders 1 to 23 in the same order as the column list in createQuery. Only id
         // and conversationId are bound without a null check; every other field writes SQL NULL
         // when its getter returns null.
         protected void bindValues(SupportSQLiteStatement statement, Conversation entity) {
            // Position 1 feeds nullif, so an id of 0 is stored as NULL here.
            statement.bindLong(1, entity.getId());
            statement.bindLong(2, entity.getConversationId());
            // Nullable text pattern used for each String column: a null getter result binds NULL,
            // otherwise the string is bound as text.
            if (entity.getConversationTitle() == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, entity.getConversationTitle());
            }

            // userId is numeric but nullable, so it gets the same NULL-or-value branch, with the
            // value bound as a long.
            if (entity.getUserId() == null) {
               statement.bindNull(4);
            } else {
               statement.bindLong(4, entity.getUserId());
            }

            if (entity.getIconColor() == null) {
               statement.bindNull(5);
            } else {
               statement.bindString(5, entity.getIconColor());
            }

            if (entity.getIconType() == null) {
               statement.bindNull(6);
            } else {
               statement.bindString(6, entity.getIconType());
            }

            // flag is reused for each nullable Boolean below and keeps three states: null becomes
            // NULL, true becomes 1, and false becomes 0. For example, isAdmin() returning
            // Boolean.FALSE binds 0 at position 7.
            Integer flag;
            if (entity.isAdmin() == null) {
               flag = null;
            } else if (entity.isAdmin()) {
               flag = 1;
            } else {
               flag = 0;
            }

            // Binds the converted isAdmin state at position 7.
            if (flag == null) {
               statement.bindNull(7);
            } else {
               statement.bindLong(7, flag);
            }

            // Same three-state conversion for isFavorite at position 8. That stored 1/0 is the
            // value setSynced filters on.
            if (entity.isFavorite() == null) {
               flag = null;
            } else if (entity.isFavorite()) {
               flag = 1;
            } else {
               flag = 0;
            }

            if (flag == null) {
               statement.bindNull(8);
            } else {
               statement.bindLong(8, flag);
            }

            // isMuted uses the three-state conversion and goes to position 9.
            if (entity.isMuted() == null) {
               flag = null;
            } else if (entity.isMuted()) {
               flag = 1;
            } else {
               flag = 0;
            }

            if (flag == null) {
               statement.bindNull(9);
            } else {
               statement.bindLong(9, flag);
            }

            // unreadTotal is a nullable number bound at position 10.
            if (entity.getUnreadTotal() == null) {
               statement.bindNull(10);
            } else {
               statement.bindLong(10, entity.getUnreadTotal());
            }

            // lastMsgCreatedAt is stored as text, not as a number, at position 11.
            if (entity.getLastMsgCreatedAt() == null) {
               statement.bindNull(11);
            } else {
               statement.bindString(11, entity.getLastMsgCreatedAt());
            }

            if (entity.getLastMsgText() == null) {
               statement.bindNull(12);
            } else {
               statement.bindString(12, entity.getLastMsgText());
            }

            if (entity.getLastMsgSenderTitle() == null) {
               statement.bindNull(13);
            } else {
               statement.bindString(13, entity.getLastMsgSenderTitle());
            }

            // lastMsgId is a nullable number at position 14.
            if (entity.getLastMsgId() == null) {
               statement.bindNull(14);
            } else {
               statement.bindLong(14, entity.getLastMsgId());
            }

            // lastMsgDeleted uses the three-state conversion at position 15.
            if (entity.getLastMsgDeleted() == null) {
               flag = null;
            } else if (entity.getLastMsgDeleted()) {
               flag = 1;
            } else {
               flag = 0;
            }

            if (flag == null) {
               statement.bindNull(15);
            } else {
               statement.bindLong(15, flag);
            }

            if (entity.getGroupImageUrl() == null) {
               statement.bindNull(16);
            } else {
               statement.bindString(16, entity.getGroupImageUrl());
            }

            // isGroup goes to position 17 and isWorkspace to position 18, both through the same
            // 1/0/NULL conversion.
            if (entity.isGroup() == null) {
               flag = null;
            } else if (entity.isGroup()) {
               flag = 1;
            } else {
               flag = 0;
            }

            if (flag == null) {
               statement.bindNull(17);
            } else {
               statement.bindLong(17, flag);
            }

            if (entity.isWorkspace() == null) {
               flag = null;
            } else if (entity.isWorkspace()) {
               flag = 1;
            } else {
               flag = 0;
            }

            if (flag == null) {
               statement.bindNull(18);
            } else {
               statement.bindLong(18, flag);
            }

            // isOnlineUpdatedAt returns a String and is bound as text at position 19, not through
            // the flag conversion.
            if (entity.isOnlineUpdatedAt() == null) {
               statement.bindNull(19);
            } else {
               statement.bindString(19, entity.isOnlineUpdatedAt());
            }

            // isOnline goes to position 20 and isYouLastMessageUser to position 21, both as
            // 1/0/NULL.
            if (entity.isOnline() == null) {
               flag = null;
            } else if (entity.isOnline()) {
               flag = 1;
            } else {
               flag = 0;
            }

            if (flag == null) {
               statement.bindNull(20);
            } else {
               statement.bindLong(20, flag);
            }

            if (entity.isYouLastMessageUser() == null) {
               flag = null;
            } else if (entity.isYouLastMessageUser()) {
               flag = 1;
            } else {
               flag = 0;
            }

            if (flag == null) {
               statement.bindNull(21);
            } else {
               statement.bindLong(21, flag);
            }

            // status is text at position 22.
            if (entity.getStatus() == null) {
               statement.bindNull(22);
            } else {
               statement.bindString(22, entity.getStatus());
            }

            // date is bound as a long at position 23, the last placeholder of the insert. Any
            // column added to the INSERT needs a new position here in the same order.
            if (entity.getDate() == null) {
               statement.bindNull(23);
            } else {
               statement.bindLong(23, entity.getDate());
            }

         }
      };
      // Binds only the entity's id. For example, a Conversation with id 5 deletes the row whose id
      // is 5, whatever its other fields hold, and if no row has that id nothing is removed.
      this.__deletionAdapterOfConversation = new EntityDeletionOrUpdateAdapter(__db) {
         @Override
         protected String createQuery() {
            // The single placeholder is the primary key, bound in bindValues at position 1.
            return "DELETE FROM `conversation` WHERE `id` = ?";
         }

         @Override
         protected void bind(SupportSQLiteStatement statement, Object entity) {
            // Casts the incoming Object, as the insertion adapter does.
            bindValues(statement, (Conversation) entity);
         }

         protected void bindValues(SupportSQLiteStatement statement, Conversation entity) {
            statement.bindLong(1, entity.getId());
         }
      };
      // Rewrites all 23 columns of an existing row. The entity's id is bound twice, once as the
      // new `id` value and once in the WHERE clause.
      this.__updateAdapterOfConversation = new EntityDeletionOrUpdateAdapter(__db) {
         @Override
         protected String createQuery() {
            // With OR ABORT, a constraint violation aborts this statement and throws an exception.
            // The surrounding transaction in update then ends without being marked successful. A
            // missing row simply updates zero rows and is not an error.
            return "UPDATE OR ABORT `conversation` SET `id` = ?,`conversationId` = ?,`conversationTitle` = ?,`userId` = ?,`iconColor` = ?,`iconType` = ?,`isAdmin` = ?,`isFavorite` = ?,`isMuted` = ?,`unreadTotal` = ?,`lastMsgCreatedAt` = ?,`lastMsgText` = ?,`lastMsgSenderTitle` = ?,`lastMsgId` = ?,`lastMsgDeleted` = ?,`groupImageUrl` = ?,`isGroup` = ?,`isWorkspace` = ?,`isOnlineUpdatedAt` = ?,`isOnline` = ?,`isYouLastMessageUser` = ?,`status` = ?,`date` = ? WHERE `id` = ?";
         }

         @Override
         protected void bind(SupportSQLiteStatement statement, Object entity) {
            bindValues(statement, (Conversation) entity);
         }

         // Positions 1 to 23 repeat the insertion adapter's binding exactly. Position 1 sets `id`
         // itself, and without nullif an id of 0 is written as 0, not NULL.
         protected void bindValues(SupportSQLiteStatement statement, Conversation entity) {
            statement.bindLong(1, entity.getId());
            statement.bindLong(2, entity.getConversationId());
            if (entity.getConversationTitle() == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, entity.getConversationTitle());
            }

            if (entity.getUserId() == null) {
               statement.bindNull(4);
            } else {
               statement.bindLong(4, entity.getUserId());
            }

            if (entity.getIconColor() == null) {
               statement.bindNull(5);
            } else {
               statement.bindString(5, entity.getIconColor());
            }

            if (entity.getIconType() == null) {
               statement.bindNull(6);
            } else {
               statement.bindString(6, entity.getIconType());
            }

            // Same three-state Boolean conversion as in the insertion adapter, feeding positions
            // 7, 8, 9, 15, 17, 18, 20 and 21.
            Integer flag;
            if (entity.isAdmin() == null) {
               flag = null;
            } else if (entity.isAdmin()) {
               flag = 1;
            } else {
               flag = 0;
            }

            if (flag == null) {
               statement.bindNull(7);
            } else {
               statement.bindLong(7, flag);
            }

            if (entity.isFavorite() == null) {
               flag = null;
            } else if (entity.isFavorite()) {
               flag = 1;
            } else {
               flag = 0;
            }

            if (flag == null) {
               statement.bindNull(8);
            } else {
               statement.bindLong(8, flag);
            }

            if (entity.isMuted() == null) {
               flag = null;
            } else if (entity.isMuted()) {
               flag = 1;
            } else {
               flag = 0;
            }

            if (flag == null) {
               statement.bindNull(9);
            } else {
               statement.bindLong(9, flag);
            }

            if (entity.getUnreadTotal() == null) {
               statement.bindNull(10);
            } else {
               statement.bindLong(10, entity.getUnreadTotal());
            }

            if (entity.getLastMsgCreatedAt() == null) {
               statement.bindNull(11);
            } else {
               statement.bindString(11, entity.getLastMsgCreatedAt());
            }

            if (entity.getLastMsgText() == null) {
               statement.bindNull(12);
            } else {
               statement.bindString(12, entity.getLastMsgText());
            }

            if (entity.getLastMsgSenderTitle() == null) {
               statement.bindNull(13);
            } else {
               statement.bindString(13, entity.getLastMsgSenderTitle());
            }

            if (entity.getLastMsgId() == null) {
               statement.bindNull(14);
            } else {
               statement.bindLong(14, entity.getLastMsgId());
            }

            if (entity.getLastMsgDeleted() == null) {
               flag = null;
            } else if (entity.getLastMsgDeleted()) {
               flag = 1;
            } else {
               flag = 0;
            }

            if (flag == null) {
               statement.bindNull(15);
            } else {
               statement.bindLong(15, flag);
            }

            if (entity.getGroupImageUrl() == null) {
               statement.bindNull(16);
            } else {
               statement.bindString(16, entity.getGroupImageUrl());
            }

            if (entity.isGroup() == null) {
               flag = null;
            } else if (entity.isGroup()) {
               flag = 1;
            } else {
               flag = 0;
            }

            if (flag == null) {
               statement.bindNull(17);
            } else {
               statement.bindLong(17, flag);
            }

            if (entity.isWorkspace() == null) {
               flag = null;
            } else if (entity.isWorkspace()) {
               flag = 1;
            } else {
               flag = 0;
            }

            if (flag == null) {
               statement.bindNull(18);
            } else {
               statement.bindLong(18, flag);
            }

            if (entity.isOnlineUpdatedAt() == null) {
               statement.bindNull(19);
            } else {
               statement.bindString(19, entity.isOnlineUpdatedAt());
            }

            if (entity.isOnline() == null) {
               flag = null;
            } else if (entity.isOnline()) {
               flag = 1;
            } else {
               flag = 0;
            }

            if (flag == null) {
               statement.bindNull(20);
            } else {
               statement.bindLong(20, flag);
            }

            if (entity.isYouLastMessageUser() == null) {
               flag = null;
            } else if (entity.isYouLastMessageUser()) {
               flag = 1;
            } else {
               flag = 0;
            }

            if (flag == null) {
               statement.bindNull(21);
            } else {
               statement.bindLong(21, flag);
            }

            // status and date fill positions 22 and 23. The WHERE placeholder that follows must
            // stay number 24.
            if (entity.getStatus() == null) {
               statement.bindNull(22);
            } else {
               statement.bindString(22, entity.getStatus());
            }

            if (entity.getDate() == null) {
               statement.bindNull(23);
            } else {
               statement.bindLong(23, entity.getDate());
            }

            // WHERE `id` = ?
            statement.bindLong(24, entity.getId());
         }
      };
      // Reusable statement behind deleteTable. Because it has no WHERE clause and no parameters,
      // it needs no binding before execution.
      this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
         @Override
         public String createQuery() {
            // Removes every row of the table in one statement.
            return "DELETE FROM conversation";
         }
      };
   }

   /**
    * Static accessors let the anonymous Callables reach the private fields through an explicit
    * ConversationDaoImpl instance.
    */
   static RoomDatabase getDatabase(ConversationDaoImpl dao) {
      return dao.__db;
   }

   static EntityDeletionOrUpdateAdapter getDeletionAdapter(ConversationDaoImpl dao) {
      return dao.__deletionAdapterOfConversation;
   }

   static EntityInsertionAdapter getInsertionAdapter(ConversationDaoImpl dao) {
      return dao.__insertionAdapterOfConversation;
   }

   static EntityDeletionOrUpdateAdapter getUpdateAdapter(ConversationDaoImpl dao) {
      return dao.__updateAdapterOfConversation;
   }

   /**
    * Returns an empty list: every column conversion in this class is done inline, Booleans to 1/0
    * and back, with no separate converter class.
    */
   public static List getRequiredConverters() {
      return Collections.emptyList();
   }

   @Override
   public Object insert(Conversation conversation, Continuation continuation) {
      return CoroutinesRoom.execute(this.__db, true, new Callable() {
         @Override
         public Unit call() {
            // setTransactionSuccessful() is reached only after the adapter call returns without throwing, while endTransaction() in
            // finally runs on every path, including an exception.
            ConversationDaoImpl.getDatabase(ConversationDaoImpl.this).beginTransaction();
            try {
               // A conflict on a unique key replaces the existing row, as the OR REPLACE in the
               // insertion SQL specifies, so inserting the same id twice leaves one row holding
               // the second entity's values.
               ConversationDaoImpl.getInsertionAdapter(ConversationDaoImpl.this).insert(conversation);
               ConversationDaoImpl.getDatabase(ConversationDaoImpl.this).setTransactionSuccessful();
               return Unit.INSTANCE;
            } finally {
               ConversationDaoImpl.getDatabase(ConversationDaoImpl.this).endTransaction();
            }
         }
      }, continuation);
   }

   @Override
   public Object update(Conversation conversation, Continuation continuation) {
      return CoroutinesRoom.execute(this.__db, true, new Callable() {
         @Override
         public Unit call() {
            ConversationDaoImpl.getDatabase(ConversationDaoImpl.this).beginTransaction();
            try {
               // Binds all 24 placeholders from the entity and executes the UPDATE.
               ConversationDaoImpl.getUpdateAdapter(ConversationDaoImpl.this).handle(conversation);
               // Marks the transaction successful only after handle returns, so an abort from a
               // constraint violation rolls the change back.
               ConversationDaoImpl.getDatabase(ConversationDaoImpl.this).setTransactionSuccessful();
               return Unit.INSTANCE;
            } finally {
               ConversationDaoImpl.getDatabase(ConversationDaoImpl.this).endTransaction();
            }
         }
      }, continuation);
   }

   @Override
   public Object deleteById(int iD, Continuation continuation) {
      // Acquires a pooled query with one argument slot. The finally block below returns it to the
      // pool with release().
      final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM conversation WHERE userId = ?", 1);
      // Binds the int argument as a long into the userId comparison.
      query.bindLong(1, iD);
      // Created before execution so the coroutine machinery can cancel the running query if the
      // caller's coroutine is cancelled.
      CancellationSignal cancellationSignal = DBUtil.createCancellationSignal();
      // The false flag means the read runs outside a transaction.
      return CoroutinesRoom.execute(this.__db, false, cancellationSignal, new Callable() {
         @Override
         public Conversation call() {
            // The cursor is opened inside call(), so the query runs on the executor chosen by
            // CoroutinesRoom, not on the caller's thread.
            Cursor cursor = DBUtil.query(ConversationDaoImpl.getDatabase(ConversationDaoImpl.this), query, false, null);
            Conversation result;
            try {
               // Column positions are looked up by name once, before any row is read. A missing
               // column throws right away, before any mapping.
               int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
               int conversationIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "conversationId");
               int conversationTitleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "conversationTitle");
               int userIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
               int iconColorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "iconColor");
               int iconTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "iconType");
               int isAdminIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isAdmin");
               int isFavoriteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isFavorite");
               int isMutedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isMuted");
               int unreadTotalIndex = CursorUtil.getColumnIndexOrThrow(cursor, "unreadTotal");
               int lastMsgCreatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastMsgCreatedAt");
               int lastMsgTextIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastMsgText");
               int lastMsgSenderTitleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastMsgSenderTitle");
               int lastMsgIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastMsgId");
               int lastMsgDeletedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastMsgDeleted");
               int groupImageUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "groupImageUrl");
               int isGroupIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isGroup");
               int isWorkspaceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isWorkspace");
               int isOnlineUpdatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isOnlineUpdatedAt");
               int isOnlineIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isOnline");
               int isYouLastMessageUserIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isYouLastMessageUser");
               int statusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "status");
               int dateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "date");
               // Only the first row is mapped. If several rows share the userId, the rest are
               // ignored, and their order is whatever SQLite returns because the query has no
               // ORDER BY.
               if (cursor.moveToFirst()) {
                  // id and conversationId are read with getInt without a null check, matching the
                  // way they are bound without one.
                  int id = cursor.getInt(idIndex);
                  int conversationId = cursor.getInt(conversationIdIndex);
                  String conversationTitle = cursor.isNull(conversationTitleIndex) ? null : cursor.getString(conversationTitleIndex);
                  Integer userId = cursor.isNull(userIdIndex) ? null : Integer.valueOf(cursor.getInt(userIdIndex));
                  String iconColor = cursor.isNull(iconColorIndex) ? null : cursor.getString(iconColorIndex);
                  String iconType = cursor.isNull(iconTypeIndex) ? null : cursor.getString(iconTypeIndex);
                  // Boolean decoding runs in two steps: NULL stays null, otherwise any nonzero
                  // integer becomes true. For example, stored 1 gives TRUE, 0 gives FALSE, and 2
                  // would also give TRUE.
                  Integer isAdminValue = cursor.isNull(isAdminIndex) ? null : Integer.valueOf(cursor.getInt(isAdminIndex));
                  Boolean isAdmin = isAdminValue == null ? null : Boolean.valueOf(isAdminValue.intValue() != 0);
                  Integer isFavoriteValue = cursor.isNull(isFavoriteIndex) ? null : Integer.valueOf(cursor.getInt(isFavoriteIndex));
                  Boolean isFavorite = isFavoriteValue == null ? null : Boolean.valueOf(isFavoriteValue.intValue() != 0);
                  Integer isMutedValue = cursor.isNull(isMutedIndex) ? null : Integer.valueOf(cursor.getInt(isMutedIndex));
                  Boolean isMuted = isMutedValue == null ? null : Boolean.valueOf(isMutedValue.intValue() != 0);
                  // Nullable numeric columns become boxed Integers so that NULL can be told apart
                  // from 0.
                  Integer unreadTotal = cursor.isNull(unreadTotalIndex) ? null : Integer.valueOf(cursor.getInt(unreadTotalIndex));
                  String lastMsgCreatedAt = cursor.isNull(lastMsgCreatedAtIndex) ? null : cursor.getString(lastMsgCreatedAtIndex);
                  String lastMsgText = cursor.isNull(lastMsgTextIndex) ? null : cursor.getString(lastMsgTextIndex);
                  String lastMsgSenderTitle = cursor.isNull(lastMsgSenderTitleIndex) ? null : cursor.getString(lastMsgSenderTitleIndex);
                  Integer lastMsgId = cursor.isNull(lastMsgIdIndex) ? null : Integer.valueOf(cursor.getInt(lastMsgIdIndex));
                  Integer lastMsgDeletedValue = cursor.isNull(lastMsgDeletedIndex) ? null : Integer.valueOf(cursor.getInt(lastMsgDeletedIndex));
                  Boolean lastMsgDeleted = lastMsgDeletedValue == null ? null : Boolean.valueOf(lastMsgDeletedValue.intValue() != 0);
                  String groupImageUrl = cursor.isNull(groupImageUrlIndex) ? null : cursor.getString(groupImageUrlIndex);
                  Integer isGroupValue = cursor.isNull(isGroupIndex) ? null : Integer.valueOf(cursor.getInt(isGroupIndex));
                  Boolean isGroup = isGroupValue == null ? null : Boolean.valueOf(isGroupValue.intValue() != 0);
                  Integer isWorkspaceValue = cursor.isNull(isWorkspaceIndex) ? null : Integer.valueOf(cursor.getInt(isWorkspaceIndex));
                  Boolean isWorkspace = isWorkspaceValue == null ? null : Boolean.valueOf(isWorkspaceValue.intValue() != 0);
                  // isOnlineUpdatedAt is read back as text, matching the string binding used on
                  // write.
                  String isOnlineUpdatedAt = cursor.isNull(isOnlineUpdatedAtIndex) ? null : cursor.getString(isOnlineUpdatedAtIndex);
                  Integer isOnlineValue = cursor.isNull(isOnlineIndex) ? null : Integer.valueOf(cursor.getInt(isOnlineIndex));
                  Boolean isOnline = isOnlineValue == null ? null : Boolean.valueOf(isOnlineValue.intValue() != 0);
                  Integer isYouLastMessageUserValue = cursor.isNull(isYouLastMessageUserIndex) ? null : Integer.valueOf(cursor.getInt(isYouLastMessageUserIndex));
                  Boolean isYouLastMessageUser = isYouLastMessageUserValue == null ? null : Boolean.valueOf(isYouLastMessageUserValue.intValue() != 0);
                  String status = cursor.isNull(statusIndex) ? null : cursor.getString(statusIndex);
                  // date is read with getLong into a Long, keeping the full 64-bit value that the
                  // insert bound.
                  Long date = cursor.isNull(dateIndex) ? null : Long.valueOf(cursor.getLong(dateIndex));
                  // The constructor arguments follow the table's column order. Reordering the
                  // Conversation constructor requires changing all three readers in this class.
                  result = new Conversation(id, conversationId, conversationTitle, userId, iconColor, iconType, isAdmin, isFavorite, isMuted, unreadTotal, lastMsgCreatedAt, lastMsgText, lastMsgSenderTitle, lastMsgId, lastMsgDeleted, groupImageUrl, isGroup, isWorkspace, isOnlineUpdatedAt, isOnline, isYouLastMessageUser, status, date);
               } else {
                  // An empty result gives null, not an exception.
                  result = null;
               }
            } finally {
               // Closing the cursor and releasing the query happen even if a column lookup or the
               // mapping throws.
               cursor.close();
               query.release();
            }

            return result;
         }
      }, continuation);
   }

   @Override
   public Object save(Conversation conversation, Continuation continuation) {
      return CoroutinesRoom.execute(this.__db, true, new Callable() {
         @Override
         public Unit call() {
            ConversationDaoImpl.getDatabase(ConversationDaoImpl.this).beginTransaction();
            try {
               // Only the entity's id is bound, so the other fields of the passed Conversation
               // have no effect on which row goes.
               ConversationDaoImpl.getDeletionAdapter(ConversationDaoImpl.this).handle(conversation);
               ConversationDaoImpl.getDatabase(ConversationDaoImpl.this).setTransactionSuccessful();
               return Unit.INSTANCE;
            } finally {
               ConversationDaoImpl.getDatabase(ConversationDaoImpl.this).endTransaction();
            }
         }
      }, continuation);
   }

   @Override
   public void deleteTable() {
      // Throws if the calling thread is inside a suspending Room transaction, because this
      // blocking call must not run in that coroutine context.
      this.__db.assertNotSuspendingTransaction();
      // Takes the shared compiled statement. The outer finally hands it back with release() even
      // if starting the transaction fails.
      SupportSQLiteStatement statement = this.__preparedStmtOfDeleteAll.acquire();

      try {
         // Running the delete in a transaction makes it commit as a single unit, and an exception
         // rolls it back.
         this.__db.beginTransaction();
         try {
            // setTransactionSuccessful() follows executeUpdateDelete() only when executeUpdateDelete() returns normally. endTransaction() in the inner finally runs
            // whether or not the delete succeeds.
            statement.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
         } finally {
            this.__db.endTransaction();
         }
      } finally {
         // Releasing the statement lets the next deleteTable call reuse the same compiled
         // statement.
         this.__preparedStmtOfDeleteAll.release(statement);
      }

   }

   @Override
   public Object getById(int conversationId, Continuation continuation) {
      // Pooled query with one argument slot; it is released in the finally block after the cursor
      // is closed.
      final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM conversation WHERE conversationId = ?", 1);
      query.bindLong(1, conversationId);
      CancellationSignal cancellationSignal = DBUtil.createCancellationSignal();
      return CoroutinesRoom.execute(this.__db, false, cancellationSignal, new Callable() {
         @Override
         public Conversation call() {
            Cursor cursor = DBUtil.query(ConversationDaoImpl.getDatabase(ConversationDaoImpl.this), query, false, null);
            Conversation result;
            try {
               int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
               int conversationIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "conversationId");
               int conversationTitleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "conversationTitle");
               int userIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
               int iconColorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "iconColor");
               int iconTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "iconType");
               int isAdminIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isAdmin");
               int isFavoriteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isFavorite");
               int isMutedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isMuted");
               int unreadTotalIndex = CursorUtil.getColumnIndexOrThrow(cursor, "unreadTotal");
               int lastMsgCreatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastMsgCreatedAt");
               int lastMsgTextIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastMsgText");
               int lastMsgSenderTitleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastMsgSenderTitle");
               int lastMsgIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastMsgId");
               int lastMsgDeletedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastMsgDeleted");
               int groupImageUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "groupImageUrl");
               int isGroupIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isGroup");
               int isWorkspaceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isWorkspace");
               int isOnlineUpdatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isOnlineUpdatedAt");
               int isOnlineIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isOnline");
               int isYouLastMessageUserIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isYouLastMessageUser");
               int statusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "status");
               int dateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "date");
               // As in deleteById, only the first row is mapped and an empty cursor yields null.
               if (cursor.moveToFirst()) {
                  int id = cursor.getInt(idIndex);
                  // The local is named conversationIdValue because the method parameter
                  // conversationId is already in scope.
                  int conversationIdValue = cursor.getInt(conversationIdIndex);
                  String conversationTitle = cursor.isNull(conversationTitleIndex) ? null : cursor.getString(conversationTitleIndex);
                  Integer userId = cursor.isNull(userIdIndex) ? null : Integer.valueOf(cursor.getInt(userIdIndex));
                  String iconColor = cursor.isNull(iconColorIndex) ? null : cursor.getString(iconColorIndex);
                  String iconType = cursor.isNull(iconTypeIndex) ? null : cursor.getString(iconTypeIndex);
                  Integer isAdminValue = cursor.isNull(isAdminIndex) ? null : Integer.valueOf(cursor.getInt(isAdminIndex));
                  Boolean isAdmin = isAdminValue == null ? null : Boolean.valueOf(isAdminValue.intValue() != 0);
                  Integer isFavoriteValue = cursor.isNull(isFavoriteIndex) ? null : Integer.valueOf(cursor.getInt(isFavoriteIndex));
                  Boolean isFavorite = isFavoriteValue == null ? null : Boolean.valueOf(isFavoriteValue.intValue() != 0);
                  Integer isMutedValue = cursor.isNull(isMutedIndex) ? null : Integer.valueOf(cursor.getInt(isMutedIndex));
                  Boolean isMuted = isMutedValue == null ? null : Boolean.valueOf(isMutedValue.intValue() != 0);
                  Integer unreadTotal = cursor.isNull(unreadTotalIndex) ? null : Integer.valueOf(cursor.getInt(unreadTotalIndex));
                  String lastMsgCreatedAt = cursor.isNull(lastMsgCreatedAtIndex) ? null : cursor.getString(lastMsgCreatedAtIndex);
                  String lastMsgText = cursor.isNull(lastMsgTextIndex) ? null : cursor.getString(lastMsgTextIndex);
                  String lastMsgSenderTitle = cursor.isNull(lastMsgSenderTitleIndex) ? null : cursor.getString(lastMsgSenderTitleIndex);
                  Integer lastMsgId = cursor.isNull(lastMsgIdIndex) ? null : Integer.valueOf(cursor.getInt(lastMsgIdIndex));
                  Integer lastMsgDeletedValue = cursor.isNull(lastMsgDeletedIndex) ? null : Integer.valueOf(cursor.getInt(lastMsgDeletedIndex));
                  Boolean lastMsgDeleted = lastMsgDeletedValue == null ? null : Boolean.valueOf(lastMsgDeletedValue.intValue() != 0);
                  String groupImageUrl = cursor.isNull(groupImageUrlIndex) ? null : cursor.getString(groupImageUrlIndex);
                  Integer isGroupValue = cursor.isNull(isGroupIndex) ? null : Integer.valueOf(cursor.getInt(isGroupIndex));
                  Boolean isGroup = isGroupValue == null ? null : Boolean.valueOf(isGroupValue.intValue() != 0);
                  Integer isWorkspaceValue = cursor.isNull(isWorkspaceIndex) ? null : Integer.valueOf(cursor.getInt(isWorkspaceIndex));
                  Boolean isWorkspace = isWorkspaceValue == null ? null : Boolean.valueOf(isWorkspaceValue.intValue() != 0);
                  String isOnlineUpdatedAt = cursor.isNull(isOnlineUpdatedAtIndex) ? null : cursor.getString(isOnlineUpdatedAtIndex);
                  Integer isOnlineValue = cursor.isNull(isOnlineIndex) ? null : Integer.valueOf(cursor.getInt(isOnlineIndex));
                  Boolean isOnline = isOnlineValue == null ? null : Boolean.valueOf(isOnlineValue.intValue() != 0);
                  Integer isYouLastMessageUserValue = cursor.isNull(isYouLastMessageUserIndex) ? null : Integer.valueOf(cursor.getInt(isYouLastMessageUserIndex));
                  Boolean isYouLastMessageUser = isYouLastMessageUserValue == null ? null : Boolean.valueOf(isYouLastMessageUserValue.intValue() != 0);
                  String status = cursor.isNull(statusIndex) ? null : cursor.getString(statusIndex);
                  Long date = cursor.isNull(dateIndex) ? null : Long.valueOf(cursor.getLong(dateIndex));
                  // Builds the entity with the same argument order as the other two readers.
                  result = new Conversation(id, conversationIdValue, conversationTitle, userId, iconColor, iconType, isAdmin, isFavorite, isMuted, unreadTotal, lastMsgCreatedAt, lastMsgText, lastMsgSenderTitle, lastMsgId, lastMsgDeleted, groupImageUrl, isGroup, isWorkspace, isOnlineUpdatedAt, isOnline, isYouLastMessageUser, status, date);
               } else {
                  result = null;
               }
            } finally {
               // Cleanup runs whether mapping succeeds or throws, so the pooled query is never
               // left acquired.
               cursor.close();
               query.release();
            }

            return result;
         }
      }, continuation);
   }

   @Override
   public Object setSynced(boolean favorite, Continuation continuation) {
      // In SQLite, NULL sorts lowest, so under DESC the rows with a NULL date come after all dated
      // rows.
      final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM conversation WHERE isFavorite = ? ORDER BY date DESC", 1);
      // Encodes the boolean the same way the adapters store flags: true binds 1 and false binds 0.
      query.bindLong(1, favorite ? 1 : 0);
      CancellationSignal cancellationSignal = DBUtil.createCancellationSignal();
      // This is a read with no transaction, and the same cancellation signal pattern as the
      // single-row queries.
      return CoroutinesRoom.execute(this.__db, false, cancellationSignal, new Callable() {
         @Override
         public List call() {
            Cursor cursor = DBUtil.query(ConversationDaoImpl.getDatabase(ConversationDaoImpl.this), query, false, null);
            List<Conversation> list;
            try {
               int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
               int conversationIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "conversationId");
               int conversationTitleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "conversationTitle");
               int userIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
               int iconColorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "iconColor");
               int iconTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "iconType");
               int isAdminIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isAdmin");
               int isFavoriteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isFavorite");
               int isMutedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isMuted");
               int unreadTotalIndex = CursorUtil.getColumnIndexOrThrow(cursor, "unreadTotal");
               int lastMsgCreatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastMsgCreatedAt");
               int lastMsgTextIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastMsgText");
               int lastMsgSenderTitleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastMsgSenderTitle");
               int lastMsgIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastMsgId");
               int lastMsgDeletedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastMsgDeleted");
               int groupImageUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "groupImageUrl");
               int isGroupIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isGroup");
               int isWorkspaceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isWorkspace");
               int isOnlineUpdatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isOnlineUpdatedAt");
               int isOnlineIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isOnline");
               int isYouLastMessageUserIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isYouLastMessageUser");
               int statusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "status");
               int dateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "date");
               // The list is presized to the cursor's row count. A query with no matches returns
               // an empty list, never null.
               list = new ArrayList<>(cursor.getCount());
               // The cursor starts before the first row, so moveToNext visits every row in the
               // ORDER BY order and stops after the last.
               while (cursor.moveToNext()) {
                  int id = cursor.getInt(idIndex);
                  int conversationId = cursor.getInt(conversationIdIndex);
                  String conversationTitle = cursor.isNull(conversationTitleIndex) ? null : cursor.getString(conversationTitleIndex);
                  Integer userId = cursor.isNull(userIdIndex) ? null : Integer.valueOf(cursor.getInt(userIdIndex));
                  String iconColor = cursor.isNull(iconColorIndex) ? null : cursor.getString(iconColorIndex);
                  String iconType = cursor.isNull(iconTypeIndex) ? null : cursor.getString(iconTypeIndex);
                  Integer isAdminValue = cursor.isNull(isAdminIndex) ? null : Integer.valueOf(cursor.getInt(isAdminIndex));
                  Boolean isAdmin = isAdminValue == null ? null : Boolean.valueOf(isAdminValue.intValue() != 0);
                  Integer isFavoriteValue = cursor.isNull(isFavoriteIndex) ? null : Integer.valueOf(cursor.getInt(isFavoriteIndex));
                  Boolean isFavorite = isFavoriteValue == null ? null : Boolean.valueOf(isFavoriteValue.intValue() != 0);
                  Integer isMutedValue = cursor.isNull(isMutedIndex) ? null : Integer.valueOf(cursor.getInt(isMutedIndex));
                  Boolean isMuted = isMutedValue == null ? null : Boolean.valueOf(isMutedValue.intValue() != 0);
                  Integer unreadTotal = cursor.isNull(unreadTotalIndex) ? null : Integer.valueOf(cursor.getInt(unreadTotalIndex));
                  String lastMsgCreatedAt = cursor.isNull(lastMsgCreatedAtIndex) ? null : cursor.getString(lastMsgCreatedAtIndex);
                  String lastMsgText = cursor.isNull(lastMsgTextIndex) ? null : cursor.getString(lastMsgTextIndex);
                  String lastMsgSenderTitle = cursor.isNull(lastMsgSenderTitleIndex) ? null : cursor.getString(lastMsgSenderTitleIndex);
                  Integer lastMsgId = cursor.isNull(lastMsgIdIndex) ? null : Integer.valueOf(cursor.getInt(lastMsgIdIndex));
                  Integer lastMsgDeletedValue = cursor.isNull(lastMsgDeletedIndex) ? null : Integer.valueOf(cursor.getInt(lastMsgDeletedIndex));
                  Boolean lastMsgDeleted = lastMsgDeletedValue == null ? null : Boolean.valueOf(lastMsgDeletedValue.intValue() != 0);
                  String groupImageUrl = cursor.isNull(groupImageUrlIndex) ? null : cursor.getString(groupImageUrlIndex);
                  Integer isGroupValue = cursor.isNull(isGroupIndex) ? null : Integer.valueOf(cursor.getInt(isGroupIndex));
                  Boolean isGroup = isGroupValue == null ? null : Boolean.valueOf(isGroupValue.intValue() != 0);
                  Integer isWorkspaceValue = cursor.isNull(isWorkspaceIndex) ? null : Integer.valueOf(cursor.getInt(isWorkspaceIndex));
                  Boolean isWorkspace = isWorkspaceValue == null ? null : Boolean.valueOf(isWorkspaceValue.intValue() != 0);
                  String isOnlineUpdatedAt = cursor.isNull(isOnlineUpdatedAtIndex) ? null : cursor.getString(isOnlineUpdatedAtIndex);
                  Integer isOnlineValue = cursor.isNull(isOnlineIndex) ? null : Integer.valueOf(cursor.getInt(isOnlineIndex));
                  Boolean isOnline = isOnlineValue == null ? null : Boolean.valueOf(isOnlineValue.intValue() != 0);
                  Integer isYouLastMessageUserValue = cursor.isNull(isYouLastMessageUserIndex) ? null : Integer.valueOf(cursor.getInt(isYouLastMessageUserIndex));
                  Boolean isYouLastMessageUser = isYouLastMessageUserValue == null ? null : Boolean.valueOf(isYouLastMessageUserValue.intValue() != 0);
                  String status = cursor.isNull(statusIndex) ? null : cursor.getString(statusIndex);
                  Long date = cursor.isNull(dateIndex) ? null : Long.valueOf(cursor.getLong(dateIndex));
                  // Each row becomes a new Conversation built with the same column-to-argument
                  // mapping as the single-row readers.
                  list.add(new Conversation(id, conversationId, conversationTitle, userId, iconColor, iconType, isAdmin, isFavorite, isMuted, unreadTotal, lastMsgCreatedAt, lastMsgText, lastMsgSenderTitle, lastMsgId, lastMsgDeleted, groupImageUrl, isGroup, isWorkspace, isOnlineUpdatedAt, isOnline, isYouLastMessageUser, status, date));
               }
            } finally {
               // The cursor is closed and the query released even if mapping a row throws partway
               // through the list.
               cursor.close();
               query.release();
            }

            // The list holds the rows in newest-first order as produced by the query.
            return list;
         }
      }, continuation);
   }
}
