/*
 * Declares a database contract of transactions, statement compilation, raw SQL execution with and
 * without bound arguments, Cursor-returning queries, conflict-aware row updates and state checks
 * such as path, open and lock state.
 */
package db.sqlite;

import android.content.ContentValues;
import android.database.Cursor;
import android.os.CancellationSignal;

import java.io.Closeable;
import java.util.List;

public interface SupportDatabase extends Closeable {
   void beginTransaction();

   SupportSQLiteStatement compileStatement(String sql);

   void endTransaction();

   void execSql(String sql);

   void execSqlWithArgs(String sql, Object[] bindArgs);

   List getAttachedDbs();

   String getPath();

   boolean inTransaction();

   boolean isDbLockedByCurrentThread();

   boolean isOpen();

   Cursor query(SupportSQLiteQuery query);

   /**
    * Adds an Android CancellationSignal, the platform type a caller uses to cancel an operation
    * already under way.
    */
   Cursor queryWithSignal(SupportSQLiteQuery query, CancellationSignal cancellationSignal);

   Cursor rawQuery(String query);

   void setTransactionSuccessful();

   int updateRows(String table, int conflictAlgorithm, ContentValues values, String whereClause, Object[] whereArgs);

   void yieldIfContendedSafely();
}
