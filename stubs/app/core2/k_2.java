// Stands for androidx.sqlite.db.framework.FrameworkSQLiteProgram: binds arguments to a framework program.
package app.core2;

import android.database.sqlite.SQLiteProgram;

public class k_2 {
    public final SQLiteProgram a;

    public k_2(SQLiteProgram program) { this.a = program; }

    public void bindNull(int index) { a.bindNull(index); }

    public void bindLong(int index, long value) { a.bindLong(index, value); }

    public void bindDouble(int index, double value) { a.bindDouble(index, value); }

    public void bindString(int index, String value) { a.bindString(index, value); }

    public void bindBlob(int index, byte[] value) { a.bindBlob(index, value); }
}
