// Stands for androidx.sqlite.db.SupportSQLiteOpenHelper.Callback.
package storage;

public abstract class DatabaseCallback {
    public final int version;

    public DatabaseCallback(int version) { this.version = version; }

    public void onConfigure(e6.c_2 db) {}

    public abstract void onCreate(e6.c_2 db);

    public abstract void onUpgrade(e6.c_2 db, int oldVersion, int newVersion);

    public void onDowngrade(e6.c_2 db, int oldVersion, int newVersion) {
        throw new android.database.sqlite.SQLiteException("Can't downgrade database from version " + oldVersion + " to " + newVersion);
    }

    public void onOpen(e6.c_2 db) {}
}
