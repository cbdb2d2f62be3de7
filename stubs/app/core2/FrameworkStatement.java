// Stands for androidx.sqlite.db.framework.FrameworkSQLiteStatement.
package app.core2;

import android.database.sqlite.SQLiteStatement;

public class FrameworkStatement implements SupportSQLiteStatement {
    public final SQLiteStatement s;

    public FrameworkStatement(SQLiteStatement s) { this.s = s; }

    @Override public void bindNull(int index) { s.bindNull(index); }
    @Override public void bindLong(int index, long value) { s.bindLong(index, value); }
    @Override public void bindDouble(int index, double value) { s.bindDouble(index, value); }
    @Override public void bindString(int index, String value) { s.bindString(index, value); }
    @Override public void bindBlob(int index, byte[] value) { s.bindBlob(index, value); }
    @Override public long executeInsert() { return s.executeInsert(); }
    @Override public int executeUpdateDelete() { return s.executeUpdateDelete(); }
    @Override public void execute() { s.execute(); }
    @Override public void close() { s.close(); }
}
