/*
 * Defines the Room database implementation behind AppDatabase: it creates, opens, validates and
 * wipes nine SQLite tables and hands out one DAO object per table group. Each DAO getter builds
 * its implementation on first call under double-checked locking and caches it in a volatile field,
 * so every caller of the same database instance shares one DAO. createOpenHelper wires a
 * RoomOpenHelper delegate at schema version 14 that creates tables on a fresh install, drops them
 * on a destructive migration, and checks the live schema against the expected columns and indexes
 * after opening. createInvalidationTracker and clearAllTables both work on the same fixed list of
 * nine table names, so adding a table means updating each of them as well as the create, drop and
 * validation code.
 */
package com.lanmenia.app.database;

import app.car.CarDao;
import app.car.CarDaoImpl;
import app.conversation.ConversationDaoImpl;
import app.conversation.TableDao;
import app.inspection.InspectionDao;
import app.inspection.InspectionDaoImpl;
import app.language.NotificationDao;
import app.language.NotificationDaoImpl;
import app.shift.ShiftDao;
import app.shift.ShiftDaoImpl;
import app.status.ActivityDaoImpl;
import app.status.WorktimeStatusDao;
import app.status.WorktimeStatusDaoImpl;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.lanmenia.app.database.message.MessageDao;
import com.lanmenia.app.database.message.MessageDaoImpl;
import com.lanmenia.app.database.worktime.WorkTimeDao;
import com.lanmenia.app.tracker.api.models.location.MaponLocationDao;
import com.lanmenia.app.tracker.api.models.location.MaponLocationDao_Impl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete database class that Room instantiates; every DAO it returns is built with this
 * instance, so all DAOs share its open helper, transactions and invalidation tracker.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Each DAO field starts null and is written at most once, inside synchronized(this); volatile
  // makes the fully built object visible to threads that read it on the unsynchronized fast path.
  private volatile TableDao _conversationDao;

  // Cached MessageDaoImpl, filled by getMessageDao.
  private volatile MessageDao _messageDao;

  // Cached MaponLocationDao_Impl, filled by getMaponLocationDao.
  private volatile MaponLocationDao _locationDao;

  // Cached CarDaoImpl, filled by getCarDao.
  private volatile CarDao _localisationDao;

  // Cached NotificationDaoImpl, filled by getNotificationDao.
  private volatile NotificationDao _languageDao;

  // Cached ActivityDaoImpl, filled by getWorkTimeDao.
  private volatile WorkTimeDao _worktimeActivityDao;

  // Cached WorktimeStatusDaoImpl, filled by getContactDao.
  private volatile WorktimeStatusDao _worktimeStatusDao;

  // Cached InspectionDaoImpl, filled by getFleetDao.
  private volatile InspectionDao _inspectionDao;

  // Cached ShiftDaoImpl, filled by getVehicleDao.
  private volatile ShiftDao _dailyShiftReportDao;

  // Returns the shared WorkTimeDao, an ActivityDaoImpl. For example, two threads calling this at
  // once on a new database both see null, one enters the lock and constructs the DAO, the other
  // then enters, finds it set and returns the same object.
  @Override
  public WorkTimeDao getWorkTimeDao() {
    // Fast path without locking once the field has been published; the volatile read guarantees
    // the object is fully constructed.
    if (_worktimeActivityDao != null) {
      return _worktimeActivityDao;
    } else {
      // Locks on the database instance itself, the same monitor every other DAO getter here uses,
      // so first-time construction of different DAOs is serialized too.
      synchronized(this) {
        // Re-checked inside the lock because another thread may have created the DAO between the
        // unsynchronized check and acquiring the monitor; without it a second instance would
        // overwrite the first.
        if(_worktimeActivityDao == null) {
          _worktimeActivityDao = new ActivityDaoImpl(this);
        }
        return _worktimeActivityDao;
      }
    }
  }

  // Returns the shared TableDao, backed by a ConversationDaoImpl, with the same lazy
  // double-checked creation as the other getters.
  @Override
  public TableDao getConversationDao() {
    if (_conversationDao != null) {
      return _conversationDao;
    } else {
      synchronized(this) {
        if(_conversationDao == null) {
          _conversationDao = new ConversationDaoImpl(this);
        }
        return _conversationDao;
      }
    }
  }

  // Returns the ShiftDao, backed by a ShiftDaoImpl cached in _dailyShiftReportDao, created once
  // under the database lock.
  @Override
  public ShiftDao getVehicleDao() {
    if (_dailyShiftReportDao != null) {
      return _dailyShiftReportDao;
    } else {
      synchronized(this) {
        if(_dailyShiftReportDao == null) {
          _dailyShiftReportDao = new ShiftDaoImpl(this);
        }
        return _dailyShiftReportDao;
      }
    }
  }

  // Returns the InspectionDao, backed by an InspectionDaoImpl cached in _inspectionDao, created
  // once under the database lock.
  @Override
  public InspectionDao getFleetDao() {
    if (_inspectionDao != null) {
      return _inspectionDao;
    } else {
      synchronized(this) {
        if(_inspectionDao == null) {
          _inspectionDao = new InspectionDaoImpl(this);
        }
        return _inspectionDao;
      }
    }
  }

  // Returns the NotificationDao, backed by a NotificationDaoImpl cached in _languageDao, created
  // once under the database lock.
  @Override
  public NotificationDao getNotificationDao() {
    if (_languageDao != null) {
      return _languageDao;
    } else {
      synchronized(this) {
        if(_languageDao == null) {
          _languageDao = new NotificationDaoImpl(this);
        }
        return _languageDao;
      }
    }
  }

  // Returns the CarDao, backed by a CarDaoImpl cached in _localisationDao, created once under the
  // database lock.
  @Override
  public CarDao getCarDao() {
    if (_localisationDao != null) {
      return _localisationDao;
    } else {
      synchronized(this) {
        if(_localisationDao == null) {
          _localisationDao = new CarDaoImpl(this);
        }
        return _localisationDao;
      }
    }
  }

  // Returns the MaponLocationDao, backed by MaponLocationDao_Impl cached in _locationDao, created
  // once under the database lock.
  @Override
  public MaponLocationDao getMaponLocationDao() {
    if (_locationDao != null) {
      return _locationDao;
    } else {
      synchronized(this) {
        if(_locationDao == null) {
          _locationDao = new MaponLocationDao_Impl(this);
        }
        return _locationDao;
      }
    }
  }

  // Returns the MessageDao, backed by a MessageDaoImpl cached in _messageDao, created once under
  // the database lock.
  @Override
  public MessageDao getMessageDao() {
    if (_messageDao != null) {
      return _messageDao;
    } else {
      synchronized(this) {
        if(_messageDao == null) {
          _messageDao = new MessageDaoImpl(this);
        }
        return _messageDao;
      }
    }
  }

  // Returns the WorktimeStatusDao, backed by a WorktimeStatusDaoImpl cached in _worktimeStatusDao,
  // created once under the database lock.
  @Override
  public WorktimeStatusDao getContactDao() {
    if (_worktimeStatusDao != null) {
      return _worktimeStatusDao;
    } else {
      synchronized(this) {
        if(_worktimeStatusDao == null) {
          _worktimeStatusDao = new WorktimeStatusDaoImpl(this);
        }
        return _worktimeStatusDao;
      }
    }
  }

  // Empties all nine tables in one transaction, then compacts the file; the table structure,
  // indexes and room_master_table are kept.
  @Override
  public void clearAllTables() {
    // Room throws here when called on the main thread unless main-thread queries were allowed,
    // because the deletes and VACUUM below block on disk I/O.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Goes through RoomDatabase's beginTransaction so the invalidation tracker is synced and
      // observers of these tables are notified when the transaction ends.
      super.beginTransaction();
      // DELETE FROM leaves sqlite_sequence untouched, so AUTOINCREMENT ids keep rising after a
      // clear; if the last conversation id was 57, the next insert gets 58, not 1.
      _db.execSQL("DELETE FROM `conversation`");
      _db.execSQL("DELETE FROM `message`");
      _db.execSQL("DELETE FROM `location`");
      _db.execSQL("DELETE FROM `localisation`");
      _db.execSQL("DELETE FROM `languages`");
      _db.execSQL("DELETE FROM `worktime_activities`");
      _db.execSQL("DELETE FROM `worktime_statuses`");
      _db.execSQL("DELETE FROM `inspections`");
      _db.execSQL("DELETE FROM `dailyshiftreportdraft`");
      // Only reached when every DELETE succeeded; if one throws, endTransaction rolls all of them
      // back and the tables stay as they were.
      super.setTransactionSuccessful();
    } finally {
      // Runs in finally, so the transaction is always closed even when a DELETE failed.
      super.endTransaction();
      // A FULL checkpoint copies write-ahead-log pages back into the main database file; the query
      // cursor is closed at once because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction; if the caller had already opened an outer
      // transaction, endTransaction above only closed the nested one and the VACUUM is skipped.
      if (!_db.inTransaction()) {
        // Rebuilds the database file so the space freed by the deletes is returned to the file
        // system.
        _db.execSQL("VACUUM");
      }
    }
  }

  // Builds the tracker that records writes to the listed tables so observers such as LiveData
  // queries re-run after changes.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Empty because no table here is an FTS table with shadow tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // Empty because the schema declares no views.
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Must name exactly the tables the DAOs query; a table missing here would never trigger
    // invalidation for its observers.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "conversation","message","location","localisation","languages","worktime_activities","worktime_statuses","inspections","dailyshiftreportdraft");
  }

  // Builds the SupportSQLiteOpenHelper Room uses for every connection, with a RoomOpenHelper
  // callback that handles create, migrate, open and schema validation.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate's version, 14, is the schema version Room compares with the stored database
    // version to decide whether migrations must run.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(14) {
      // Runs only when the database file is first created, or after dropAllTables during a
      // destructive migration.
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // id is an AUTOINCREMENT key while conversationId is the external id; the unique index
        // below makes the pair (conversationId, userId) the real identity of a row.
        db.execSQL("CREATE TABLE IF NOT EXISTS `conversation` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `conversationId` INTEGER NOT NULL, `conversationTitle` TEXT, `userId` INTEGER, `iconColor` TEXT, `iconType` TEXT, `isAdmin` INTEGER, `isFavorite` INTEGER, `isMuted` INTEGER, `unreadTotal` INTEGER, `lastMsgCreatedAt` TEXT, `lastMsgText` TEXT, `lastMsgSenderTitle` TEXT, `lastMsgId` INTEGER, `lastMsgDeleted` INTEGER, `groupImageUrl` TEXT, `isGroup` INTEGER, `isWorkspace` INTEGER, `isOnlineUpdatedAt` TEXT, `isOnline` INTEGER, `isYouLastMessageUser` INTEGER, `status` TEXT, `date` INTEGER)");
        // userId is nullable, and SQLite treats NULLs as distinct in a unique index, so several
        // rows with the same conversationId and a NULL userId do not conflict.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_conversation_conversationId_userId` ON `conversation` (`conversationId`, `userId`)");
        // attachments, gps and sender are TEXT columns, so any structured values in them are
        // stored as strings converted by the DAO layer.
        db.execSQL("CREATE TABLE IF NOT EXISTS `message` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `messageId` INTEGER, `conversationId` INTEGER, `createdAt` TEXT, `isDeleted` INTEGER, `status` TEXT, `text` TEXT, `attachments` TEXT, `gps` TEXT, `sender` TEXT)");
        // messageId is nullable, so the uniqueness holds only among rows that have a messageId;
        // rows without one never collide.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_message_messageId` ON `message` (`messageId`)");
        // Every column is NOT NULL, so each insert must supply a full fix; id is declared last but
        // is still the primary key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `location` (`latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `time` INTEGER NOT NULL, `accuracy` REAL NOT NULL, `altitude` REAL NOT NULL, `velocity` REAL NOT NULL, `bearing` REAL NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // Rows are unique per (code, stringkey), giving at most one value per key for each code.
        db.execSQL("CREATE TABLE IF NOT EXISTS `localisation` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `etag` TEXT, `stringkey` TEXT, `value` TEXT, `code` TEXT, `used` INTEGER)");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_localisation_code_stringkey` ON `localisation` (`code`, `stringkey`)");
        // code is unique among languages; selected is a nullable INTEGER used as a flag.
        db.execSQL("CREATE TABLE IF NOT EXISTS `languages` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `selected` INTEGER, `bcp47` TEXT, `code` TEXT, `icon_emoji` TEXT, `iso6391` TEXT, `name` TEXT, `nameNative` TEXT)");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_languages_code` ON `languages` (`code`)");
        // Rows are unique per (startAt, type); two activities with the same start text but
        // different type can coexist, and NULL startAt or type never conflicts.
        db.execSQL("CREATE TABLE IF NOT EXISTS `worktime_activities` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `description` TEXT, `name` TEXT, `startAt` TEXT, `endAt` TEXT, `statusId` INTEGER, `activityId` INTEGER, `productive` INTEGER, `lat` REAL, `lng` REAL, `active` INTEGER, `sent` INTEGER, `type` INTEGER, `driverId` INTEGER, `clientId` INTEGER, `clientName` TEXT, `projectId` INTEGER, `projectName` TEXT, `isEditable` INTEGER, `isPending` INTEGER, `isAutomatic` INTEGER, `isOfflineTime` INTEGER)");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_worktime_activities_startAt_type` ON `worktime_activities` (`startAt`, `type`)");
        // statusId is unique when present, so each external status appears at most once.
        db.execSQL("CREATE TABLE IF NOT EXISTS `worktime_statuses` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `statusId` INTEGER, `createdAt` TEXT, `productive` INTEGER, `global` INTEGER)");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_worktime_statuses_statusId` ON `worktime_statuses` (`statusId`)");
        // Most columns are NOT NULL and none are indexed beyond the primary key; carId and carName
        // are the only nullable fields besides inspectionDate.
        db.execSQL("CREATE TABLE IF NOT EXISTS `inspections` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `jobItems` TEXT NOT NULL, `status` TEXT NOT NULL, `inspectionDate` TEXT, `performerName` TEXT NOT NULL, `scheduleId` INTEGER NOT NULL, `signatureImageId` INTEGER NOT NULL, `pass` INTEGER NOT NULL, `title` TEXT NOT NULL, `progressPercent` INTEGER NOT NULL, `carId` INTEGER, `carName` TEXT)");
        // odometerStart, odometerEnd and notes must be non-null, while shiftStart and shiftEnd are
        // nullable INTEGERs.
        db.execSQL("CREATE TABLE IF NOT EXISTS `dailyshiftreportdraft` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` INTEGER, `carId` INTEGER, `carNumber` TEXT, `odometerStart` TEXT NOT NULL, `odometerEnd` TEXT NOT NULL, `shiftStart` INTEGER, `shiftEnd` INTEGER, `notes` TEXT NOT NULL)");
        // At most one draft per non-null userId; rows with a NULL userId are not constrained by
        // this index.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_dailyshiftreportdraft_userId` ON `dailyshiftreportdraft` (`userId`)");
        // Room's bookkeeping table, holding the schema identity hash that is checked on every
        // open.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the identity hash for this schema; the same string is passed to RoomOpenHelper
        // below, and a mismatch on a later open means the file belongs to a different schema.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '67b24b293ee17bdd8989299490551571')");
      }

      // Called for destructive migration; drops every entity table so createAllTables can rebuild
      // them empty.
      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `conversation`");
        db.execSQL("DROP TABLE IF EXISTS `message`");
        db.execSQL("DROP TABLE IF EXISTS `location`");
        db.execSQL("DROP TABLE IF EXISTS `localisation`");
        db.execSQL("DROP TABLE IF EXISTS `languages`");
        db.execSQL("DROP TABLE IF EXISTS `worktime_activities`");
        db.execSQL("DROP TABLE IF EXISTS `worktime_statuses`");
        db.execSQL("DROP TABLE IF EXISTS `inspections`");
        db.execSQL("DROP TABLE IF EXISTS `dailyshiftreportdraft`");
        // Reads mCallbacks into a local once so the null check and the loop see the same list.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            // Lets registered callbacks react to the data loss, for example to trigger a fresh
            // sync.
            _callback.onDestructiveMigration(db);
          }
        }
      }

      // Runs once after createAllTables on a brand-new database and forwards the event to
      // registered callbacks.
      @Override
      public void onCreate(SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      // Runs on every open, after creation or migration has finished.
      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // Stores the open database before anything else so that later calls through this
        // RoomDatabase use this connection.
        mDatabase = db;
        // Sets up the tracker's temporary tables and triggers on this connection; it must happen
        // before user onOpen callbacks, which may already run queries that rely on invalidation.
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      // Removes FTS sync triggers before migrations run; with no FTS tables in this schema there
      // is nothing of that kind to remove.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Nothing to restore after migration because no FTS tables or views need rebuilding.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }

      // Compares the live schema with the expected one, table by table, and returns at the first
      // mismatch; a false result makes Room refuse the database instead of running DAOs against a
      // wrong layout.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Expected columns of conversation; each Column gives name, SQL affinity, the NOT NULL
        // flag and the primary-key position, which is 1 for id and 0 for others.
        final HashMap<String, TableInfo.Column> _columnsConversation = new HashMap<String, TableInfo.Column>(23);
        _columnsConversation.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsConversation.put("conversationId", new TableInfo.Column("conversationId", "INTEGER", true, 0, null, 1));
        _columnsConversation.put("conversationTitle", new TableInfo.Column("conversationTitle", "TEXT", false, 0, null, 1));
        _columnsConversation.put("userId", new TableInfo.Column("userId", "INTEGER", false, 0, null, 1));
        _columnsConversation.put("iconColor", new TableInfo.Column("iconColor", "TEXT", false, 0, null, 1));
        _columnsConversation.put("iconType", new TableInfo.Column("iconType", "TEXT", false, 0, null, 1));
        _columnsConversation.put("isAdmin", new TableInfo.Column("isAdmin", "INTEGER", false, 0, null, 1));
        _columnsConversation.put("isFavorite", new TableInfo.Column("isFavorite", "INTEGER", false, 0, null, 1));
        _columnsConversation.put("isMuted", new TableInfo.Column("isMuted", "INTEGER", false, 0, null, 1));
        _columnsConversation.put("unreadTotal", new TableInfo.Column("unreadTotal", "INTEGER", false, 0, null, 1));
        _columnsConversation.put("lastMsgCreatedAt", new TableInfo.Column("lastMsgCreatedAt", "TEXT", false, 0, null, 1));
        _columnsConversation.put("lastMsgText", new TableInfo.Column("lastMsgText", "TEXT", false, 0, null, 1));
        _columnsConversation.put("lastMsgSenderTitle", new TableInfo.Column("lastMsgSenderTitle", "TEXT", false, 0, null, 1));
        _columnsConversation.put("lastMsgId", new TableInfo.Column("lastMsgId", "INTEGER", false, 0, null, 1));
        _columnsConversation.put("lastMsgDeleted", new TableInfo.Column("lastMsgDeleted", "INTEGER", false, 0, null, 1));
        _columnsConversation.put("groupImageUrl", new TableInfo.Column("groupImageUrl", "TEXT", false, 0, null, 1));
        _columnsConversation.put("isGroup", new TableInfo.Column("isGroup", "INTEGER", false, 0, null, 1));
        _columnsConversation.put("isWorkspace", new TableInfo.Column("isWorkspace", "INTEGER", false, 0, null, 1));
        _columnsConversation.put("isOnlineUpdatedAt", new TableInfo.Column("isOnlineUpdatedAt", "TEXT", false, 0, null, 1));
        _columnsConversation.put("isOnline", new TableInfo.Column("isOnline", "INTEGER", false, 0, null, 1));
        _columnsConversation.put("isYouLastMessageUser", new TableInfo.Column("isYouLastMessageUser", "INTEGER", false, 0, null, 1));
        _columnsConversation.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, 1));
        _columnsConversation.put("date", new TableInfo.Column("date", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysConversation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesConversation = new HashSet<TableInfo.Index>(1);
        // Expected unique index; name, uniqueness, column order and sort order all have to match
        // what SQLite reports.
        _indicesConversation.add(new TableInfo.Index("index_conversation_conversationId_userId", true, Arrays.asList("conversationId","userId"), Arrays.asList("ASC","ASC")));
        final TableInfo _infoConversation = new TableInfo("conversation", _columnsConversation, _foreignKeysConversation, _indicesConversation);
        // Reads the actual columns, foreign keys and indexes of the table from SQLite metadata.
        final TableInfo _existingConversation = TableInfo.read(db, "conversation");
        // TableInfo equality covers columns by name, foreign keys and indexes; for example, a
        // migration that forgot to add conversation.date yields a table without that column and
        // fails here.
        if (!_infoConversation.equals(_existingConversation)) {
          // The failure text names the table and its entity class, then prints expected against
          // found so the differing column or index can be spotted.
          return new RoomOpenHelper.ValidationResult(false, "conversation(com.lanmenia.app.database.convetrsation.Conversation).\n"
                  + " Expected:\n" + _infoConversation + "\n"
                  + " Found:\n" + _existingConversation);
        }
        // Same check for message: ten nullable columns apart from id, plus the unique messageId
        // index.
        final HashMap<String, TableInfo.Column> _columnsMessage = new HashMap<String, TableInfo.Column>(10);
        _columnsMessage.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsMessage.put("messageId", new TableInfo.Column("messageId", "INTEGER", false, 0, null, 1));
        _columnsMessage.put("conversationId", new TableInfo.Column("conversationId", "INTEGER", false, 0, null, 1));
        _columnsMessage.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, 1));
        _columnsMessage.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", false, 0, null, 1));
        _columnsMessage.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, 1));
        _columnsMessage.put("text", new TableInfo.Column("text", "TEXT", false, 0, null, 1));
        _columnsMessage.put("attachments", new TableInfo.Column("attachments", "TEXT", false, 0, null, 1));
        _columnsMessage.put("gps", new TableInfo.Column("gps", "TEXT", false, 0, null, 1));
        _columnsMessage.put("sender", new TableInfo.Column("sender", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMessage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMessage = new HashSet<TableInfo.Index>(1);
        _indicesMessage.add(new TableInfo.Index("index_message_messageId", true, Arrays.asList("messageId"), Arrays.asList("ASC")));
        final TableInfo _infoMessage = new TableInfo("message", _columnsMessage, _foreignKeysMessage, _indicesMessage);
        final TableInfo _existingMessage = TableInfo.read(db, "message");
        if (!_infoMessage.equals(_existingMessage)) {
          return new RoomOpenHelper.ValidationResult(false, "message(com.lanmenia.app.database.message.Message).\n"
                  + " Expected:\n" + _infoMessage + "\n"
                  + " Found:\n" + _existingMessage);
        }
        // Location columns are all NOT NULL, matching the CREATE statement; map order is
        // irrelevant because columns are compared by name.
        final HashMap<String, TableInfo.Column> _columnsLocation = new HashMap<String, TableInfo.Column>(8);
        _columnsLocation.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, 1));
        _columnsLocation.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, 1));
        _columnsLocation.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, 1));
        _columnsLocation.put("accuracy", new TableInfo.Column("accuracy", "REAL", true, 0, null, 1));
        _columnsLocation.put("altitude", new TableInfo.Column("altitude", "REAL", true, 0, null, 1));
        _columnsLocation.put("velocity", new TableInfo.Column("velocity", "REAL", true, 0, null, 1));
        _columnsLocation.put("bearing", new TableInfo.Column("bearing", "REAL", true, 0, null, 1));
        // id is added last, as in the CREATE statement, but its primary-key position of 1 is what
        // matters for the comparison.
        _columnsLocation.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLocation = new HashSet<TableInfo.ForeignKey>(0);
        // No indexes are expected on location, so any extra index in the file would fail
        // validation.
        final HashSet<TableInfo.Index> _indicesLocation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLocation = new TableInfo("location", _columnsLocation, _foreignKeysLocation, _indicesLocation);
        final TableInfo _existingLocation = TableInfo.read(db, "location");
        if (!_infoLocation.equals(_existingLocation)) {
          return new RoomOpenHelper.ValidationResult(false, "location(com.lanmenia.app.tracker.api.models.location.MaponLocation).\n"
                  + " Expected:\n" + _infoLocation + "\n"
                  + " Found:\n" + _existingLocation);
        }
        // Localisation check, including the unique (code, stringkey) index.
        final HashMap<String, TableInfo.Column> _columnsLocalisation = new HashMap<String, TableInfo.Column>(6);
        _columnsLocalisation.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsLocalisation.put("etag", new TableInfo.Column("etag", "TEXT", false, 0, null, 1));
        _columnsLocalisation.put("stringkey", new TableInfo.Column("stringkey", "TEXT", false, 0, null, 1));
        _columnsLocalisation.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, 1));
        _columnsLocalisation.put("code", new TableInfo.Column("code", "TEXT", false, 0, null, 1));
        _columnsLocalisation.put("used", new TableInfo.Column("used", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLocalisation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLocalisation = new HashSet<TableInfo.Index>(1);
        _indicesLocalisation.add(new TableInfo.Index("index_localisation_code_stringkey", true, Arrays.asList("code","stringkey"), Arrays.asList("ASC","ASC")));
        final TableInfo _infoLocalisation = new TableInfo("localisation", _columnsLocalisation, _foreignKeysLocalisation, _indicesLocalisation);
        final TableInfo _existingLocalisation = TableInfo.read(db, "localisation");
        if (!_infoLocalisation.equals(_existingLocalisation)) {
          return new RoomOpenHelper.ValidationResult(false, "localisation(com.lanmenia.app.database.localisation.LocalisationEntity).\n"
                  + " Expected:\n" + _infoLocalisation + "\n"
                  + " Found:\n" + _existingLocalisation);
        }
        // Languages check, including the unique index on code.
        final HashMap<String, TableInfo.Column> _columnsLanguages = new HashMap<String, TableInfo.Column>(8);
        _columnsLanguages.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsLanguages.put("selected", new TableInfo.Column("selected", "INTEGER", false, 0, null, 1));
        _columnsLanguages.put("bcp47", new TableInfo.Column("bcp47", "TEXT", false, 0, null, 1));
        _columnsLanguages.put("code", new TableInfo.Column("code", "TEXT", false, 0, null, 1));
        _columnsLanguages.put("icon_emoji", new TableInfo.Column("icon_emoji", "TEXT", false, 0, null, 1));
        _columnsLanguages.put("iso6391", new TableInfo.Column("iso6391", "TEXT", false, 0, null, 1));
        _columnsLanguages.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsLanguages.put("nameNative", new TableInfo.Column("nameNative", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLanguages = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLanguages = new HashSet<TableInfo.Index>(1);
        _indicesLanguages.add(new TableInfo.Index("index_languages_code", true, Arrays.asList("code"), Arrays.asList("ASC")));
        final TableInfo _infoLanguages = new TableInfo("languages", _columnsLanguages, _foreignKeysLanguages, _indicesLanguages);
        final TableInfo _existingLanguages = TableInfo.read(db, "languages");
        if (!_infoLanguages.equals(_existingLanguages)) {
          return new RoomOpenHelper.ValidationResult(false, "languages(com.lanmenia.app.database.language.LanguageEntity).\n"
                  + " Expected:\n" + _infoLanguages + "\n"
                  + " Found:\n" + _existingLanguages);
        }
        // Worktime activities check with 22 columns and the unique (startAt, type) index.
        final HashMap<String, TableInfo.Column> _columnsWorktimeActivities = new HashMap<String, TableInfo.Column>(22);
        _columnsWorktimeActivities.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsWorktimeActivities.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        _columnsWorktimeActivities.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsWorktimeActivities.put("startAt", new TableInfo.Column("startAt", "TEXT", false, 0, null, 1));
        _columnsWorktimeActivities.put("endAt", new TableInfo.Column("endAt", "TEXT", false, 0, null, 1));
        _columnsWorktimeActivities.put("statusId", new TableInfo.Column("statusId", "INTEGER", false, 0, null, 1));
        _columnsWorktimeActivities.put("activityId", new TableInfo.Column("activityId", "INTEGER", false, 0, null, 1));
        _columnsWorktimeActivities.put("productive", new TableInfo.Column("productive", "INTEGER", false, 0, null, 1));
        _columnsWorktimeActivities.put("lat", new TableInfo.Column("lat", "REAL", false, 0, null, 1));
        _columnsWorktimeActivities.put("lng", new TableInfo.Column("lng", "REAL", false, 0, null, 1));
        _columnsWorktimeActivities.put("active", new TableInfo.Column("active", "INTEGER", false, 0, null, 1));
        _columnsWorktimeActivities.put("sent", new TableInfo.Column("sent", "INTEGER", false, 0, null, 1));
        _columnsWorktimeActivities.put("type", new TableInfo.Column("type", "INTEGER", false, 0, null, 1));
        _columnsWorktimeActivities.put("driverId", new TableInfo.Column("driverId", "INTEGER", false, 0, null, 1));
        _columnsWorktimeActivities.put("clientId", new TableInfo.Column("clientId", "INTEGER", false, 0, null, 1));
        _columnsWorktimeActivities.put("clientName", new TableInfo.Column("clientName", "TEXT", false, 0, null, 1));
        _columnsWorktimeActivities.put("projectId", new TableInfo.Column("projectId", "INTEGER", false, 0, null, 1));
        _columnsWorktimeActivities.put("projectName", new TableInfo.Column("projectName", "TEXT", false, 0, null, 1));
        _columnsWorktimeActivities.put("isEditable", new TableInfo.Column("isEditable", "INTEGER", false, 0, null, 1));
        _columnsWorktimeActivities.put("isPending", new TableInfo.Column("isPending", "INTEGER", false, 0, null, 1));
        _columnsWorktimeActivities.put("isAutomatic", new TableInfo.Column("isAutomatic", "INTEGER", false, 0, null, 1));
        _columnsWorktimeActivities.put("isOfflineTime", new TableInfo.Column("isOfflineTime", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWorktimeActivities = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWorktimeActivities = new HashSet<TableInfo.Index>(1);
        _indicesWorktimeActivities.add(new TableInfo.Index("index_worktime_activities_startAt_type", true, Arrays.asList("startAt","type"), Arrays.asList("ASC","ASC")));
        final TableInfo _infoWorktimeActivities = new TableInfo("worktime_activities", _columnsWorktimeActivities, _foreignKeysWorktimeActivities, _indicesWorktimeActivities);
        final TableInfo _existingWorktimeActivities = TableInfo.read(db, "worktime_activities");
        if (!_infoWorktimeActivities.equals(_existingWorktimeActivities)) {
          return new RoomOpenHelper.ValidationResult(false, "worktime_activities(com.lanmenia.app.database.worktime.ActivityEntity).\n"
                  + " Expected:\n" + _infoWorktimeActivities + "\n"
                  + " Found:\n" + _existingWorktimeActivities);
        }
        // Worktime statuses check, including the unique statusId index.
        final HashMap<String, TableInfo.Column> _columnsWorktimeStatuses = new HashMap<String, TableInfo.Column>(6);
        _columnsWorktimeStatuses.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsWorktimeStatuses.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsWorktimeStatuses.put("statusId", new TableInfo.Column("statusId", "INTEGER", false, 0, null, 1));
        _columnsWorktimeStatuses.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, 1));
        _columnsWorktimeStatuses.put("productive", new TableInfo.Column("productive", "INTEGER", false, 0, null, 1));
        _columnsWorktimeStatuses.put("global", new TableInfo.Column("global", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWorktimeStatuses = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWorktimeStatuses = new HashSet<TableInfo.Index>(1);
        _indicesWorktimeStatuses.add(new TableInfo.Index("index_worktime_statuses_statusId", true, Arrays.asList("statusId"), Arrays.asList("ASC")));
        final TableInfo _infoWorktimeStatuses = new TableInfo("worktime_statuses", _columnsWorktimeStatuses, _foreignKeysWorktimeStatuses, _indicesWorktimeStatuses);
        final TableInfo _existingWorktimeStatuses = TableInfo.read(db, "worktime_statuses");
        if (!_infoWorktimeStatuses.equals(_existingWorktimeStatuses)) {
          return new RoomOpenHelper.ValidationResult(false, "worktime_statuses(com.lanmenia.app.database.worktime.StatusEntity).\n"
                  + " Expected:\n" + _infoWorktimeStatuses + "\n"
                  + " Found:\n" + _existingWorktimeStatuses);
        }
        // Inspections check; notNull is true exactly where the CREATE statement says NOT NULL, and
        // no index is expected.
        final HashMap<String, TableInfo.Column> _columnsInspections = new HashMap<String, TableInfo.Column>(12);
        _columnsInspections.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsInspections.put("jobItems", new TableInfo.Column("jobItems", "TEXT", true, 0, null, 1));
        _columnsInspections.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, 1));
        _columnsInspections.put("inspectionDate", new TableInfo.Column("inspectionDate", "TEXT", false, 0, null, 1));
        _columnsInspections.put("performerName", new TableInfo.Column("performerName", "TEXT", true, 0, null, 1));
        _columnsInspections.put("scheduleId", new TableInfo.Column("scheduleId", "INTEGER", true, 0, null, 1));
        _columnsInspections.put("signatureImageId", new TableInfo.Column("signatureImageId", "INTEGER", true, 0, null, 1));
        _columnsInspections.put("pass", new TableInfo.Column("pass", "INTEGER", true, 0, null, 1));
        _columnsInspections.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        _columnsInspections.put("progressPercent", new TableInfo.Column("progressPercent", "INTEGER", true, 0, null, 1));
        _columnsInspections.put("carId", new TableInfo.Column("carId", "INTEGER", false, 0, null, 1));
        _columnsInspections.put("carName", new TableInfo.Column("carName", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysInspections = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesInspections = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoInspections = new TableInfo("inspections", _columnsInspections, _foreignKeysInspections, _indicesInspections);
        final TableInfo _existingInspections = TableInfo.read(db, "inspections");
        if (!_infoInspections.equals(_existingInspections)) {
          return new RoomOpenHelper.ValidationResult(false, "inspections(com.lanmenia.app.database.inspection.InspectionEntity).\n"
                  + " Expected:\n" + _infoInspections + "\n"
                  + " Found:\n" + _existingInspections);
        }
        // Daily shift report draft check, including the unique userId index.
        final HashMap<String, TableInfo.Column> _columnsDailyshiftreportdraft = new HashMap<String, TableInfo.Column>(9);
        _columnsDailyshiftreportdraft.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsDailyshiftreportdraft.put("userId", new TableInfo.Column("userId", "INTEGER", false, 0, null, 1));
        _columnsDailyshiftreportdraft.put("carId", new TableInfo.Column("carId", "INTEGER", false, 0, null, 1));
        _columnsDailyshiftreportdraft.put("carNumber", new TableInfo.Column("carNumber", "TEXT", false, 0, null, 1));
        _columnsDailyshiftreportdraft.put("odometerStart", new TableInfo.Column("odometerStart", "TEXT", true, 0, null, 1));
        _columnsDailyshiftreportdraft.put("odometerEnd", new TableInfo.Column("odometerEnd", "TEXT", true, 0, null, 1));
        _columnsDailyshiftreportdraft.put("shiftStart", new TableInfo.Column("shiftStart", "INTEGER", false, 0, null, 1));
        _columnsDailyshiftreportdraft.put("shiftEnd", new TableInfo.Column("shiftEnd", "INTEGER", false, 0, null, 1));
        _columnsDailyshiftreportdraft.put("notes", new TableInfo.Column("notes", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDailyshiftreportdraft = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDailyshiftreportdraft = new HashSet<TableInfo.Index>(1);
        _indicesDailyshiftreportdraft.add(new TableInfo.Index("index_dailyshiftreportdraft_userId", true, Arrays.asList("userId"), Arrays.asList("ASC")));
        final TableInfo _infoDailyshiftreportdraft = new TableInfo("dailyshiftreportdraft", _columnsDailyshiftreportdraft, _foreignKeysDailyshiftreportdraft, _indicesDailyshiftreportdraft);
        final TableInfo _existingDailyshiftreportdraft = TableInfo.read(db, "dailyshiftreportdraft");
        if (!_infoDailyshiftreportdraft.equals(_existingDailyshiftreportdraft)) {
          return new RoomOpenHelper.ValidationResult(false, "dailyshiftreportdraft(com.lanmenia.app.database.dailyshiftreport.DailyShiftReportDraft).\n"
                  + " Expected:\n" + _infoDailyshiftreportdraft + "\n"
                  + " Found:\n" + _existingDailyshiftreportdraft);
        }
        // Reached only when all nine tables matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "67b24b293ee17bdd8989299490551571", "6ec5f9841e4079dd4fd50de33c9d93af");
    // A null configuration.name gives an in-memory database, so the name passed here decides
    // whether data survives process restarts.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory from the configuration decides which SQLite implementation backs the helper; the
    // callback above is its only link to the schema logic.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // No auto-migrations are declared, so schema upgrades depend on migrations supplied in the
  // configuration or on destructive fallback.
  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return new ArrayList<Migration>();
  }

  // Empty because no auto-migration needs a spec class.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  // Maps each DAO interface to the type-converter classes its implementation requires, so Room can
  // check when building the database that each required converter has been provided.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The key is the interface handed out by a getter above, and the value comes from the matching
    // implementation class.
    _typeConvertersMap.put(TableDao.class, ConversationDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(MessageDao.class, MessageDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(MaponLocationDao.class, MaponLocationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CarDao.class, CarDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(NotificationDao.class, NotificationDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(WorkTimeDao.class, ActivityDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(WorktimeStatusDao.class, WorktimeStatusDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(InspectionDao.class, InspectionDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(ShiftDao.class, ShiftDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }
}
