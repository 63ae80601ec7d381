/*
 * Declares binding of blob, double, long, null and string values to an indexed parameter, and is
 * Closeable.
 */
package db.sqlite;

import java.io.Closeable;

public interface SupportSQLiteProgram extends Closeable {
   void bindBlob(int index, byte[] value);

   void bindDouble(int index, double value);

   void bindLong(int index, long value);

   void bindNull(int index);

   void bindString(int index, String value);
}
