/*
 * Extends the binding contract with two execute methods returning a long and an int.
 */
package db.sqlite;

public interface SupportSQLiteStatement extends SupportSQLiteProgram {
   long executeInsert();

   int executeUpdateDelete();
}
