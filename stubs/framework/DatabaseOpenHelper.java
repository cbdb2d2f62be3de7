// Stands for androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper: a real SQLiteOpenHelper (in memory when the
// name is null) that hands configure/create/upgrade/open to the callback.
package framework;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import java.io.File;

public class DatabaseOpenHelper implements d6.d_2 {
    public final Context context;
    public final String name;
    public final storage.DatabaseCallback callback;
    private final SQLiteOpenHelper helper;
    private e6.c_2 wrapped;

    public DatabaseOpenHelper(Context context, String name, storage.DatabaseCallback callback, boolean useNoBackupDirectory, boolean allowDataLossOnRecovery) {
        this.context = context;
        this.name = name;
        this.callback = callback;
        String path = name;
        if (name != null && useNoBackupDirectory) path = new File(context.getNoBackupFilesDir(), name).getAbsolutePath();
        this.helper = new SQLiteOpenHelper(context, path, null, Math.max(1, callback.version)) {
            @Override public void onConfigure(SQLiteDatabase db) { callback.onConfigure(wrap(db)); }
            @Override public void onCreate(SQLiteDatabase db) { callback.onCreate(wrap(db)); }
            @Override public void onUpgrade(SQLiteDatabase db, int o, int n) { callback.onUpgrade(wrap(db), o, n); }
            @Override public void onDowngrade(SQLiteDatabase db, int o, int n) { callback.onDowngrade(wrap(db), o, n); }
            @Override public void onOpen(SQLiteDatabase db) { callback.onOpen(wrap(db)); }
        };
    }

    synchronized e6.c_2 wrap(SQLiteDatabase db) {
        if (wrapped == null || wrapped.a != db) wrapped = new e6.c_2(db);
        return wrapped;
    }

    @Override public e6.c_2 getWritableDatabase() { return wrap(helper.getWritableDatabase()); }

    @Override public e6.c_2 getReadableDatabase() { return wrap(helper.getReadableDatabase()); }

    @Override public String getDatabaseName() { return name; }

    @Override public void close() { helper.close(); }
}
