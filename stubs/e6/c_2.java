// Stands for androidx.sqlite.db.framework.FrameworkSQLiteDatabase (SupportSQLiteDatabase merged into its only
// implementation): a real android.database.sqlite.SQLiteDatabase underneath; j(sql) = execSQL.
package e6;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

public class c_2 implements SupportSQLiteDatabase {
    public final SQLiteDatabase a;

    public c_2(SQLiteDatabase db) { this.a = db; }

    public void j(String sql) { a.execSQL(sql); }

    @Override public Cursor query(String sql) { return a.rawQuery(sql, null); }

    @Override public Cursor query(String sql, Object[] bindArgs) {
        String[] args = null;
        if (bindArgs != null) {
            args = new String[bindArgs.length];
            for (int i = 0; i < bindArgs.length; i++) args[i] = bindArgs[i] == null ? null : String.valueOf(bindArgs[i]);
        }
        return a.rawQuery(sql, args);
    }

    /** query(SupportSQLiteQuery): the query binds its arguments to the framework program. */
    public Cursor query(d6.f_2 query) {
        return a.rawQueryWithFactory((db, driver, editTable, q) -> {
            query.e(new app.core2.k_2(q));
            return new android.database.sqlite.SQLiteCursor(driver, editTable, q);
        }, query.a(), new String[0], null);
    }

    @Override public void execSQL(String sql) { a.execSQL(sql); }

    public void execSQL(String sql, Object[] args) { a.execSQL(sql, args); }

    public app.core2.SupportSQLiteStatement compileStatement(String sql) { return new app.core2.FrameworkStatement(a.compileStatement(sql)); }

    @Override public void beginTransaction() { a.beginTransaction(); }

    @Override public void setTransactionSuccessful() { a.setTransactionSuccessful(); }

    @Override public void endTransaction() { a.endTransaction(); }

    @Override public boolean inTransaction() { return a.inTransaction(); }

    @Override public int getVersion() { return a.getVersion(); }

    public void setVersion(int v) { a.setVersion(v); }

    @Override public boolean isOpen() { return a.isOpen(); }

    @Override public void close() { a.close(); }
}
