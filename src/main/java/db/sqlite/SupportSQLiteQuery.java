/*
 * Pairs SQL text with a method that binds its arguments onto a program.
 */
package db.sqlite;

public interface SupportSQLiteQuery {
   void bindTo(SupportSQLiteProgram program);

   String getSql();
}
