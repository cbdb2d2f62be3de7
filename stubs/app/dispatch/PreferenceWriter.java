// Stands for androidx.work.impl.model.PreferenceDao_Impl: insert = INSERT OR REPLACE into Preference.
package app.dispatch;

public class PreferenceWriter {
    public final db.Database database;

    public PreferenceWriter(db.Database database) { this.database = database; }

    public void insert(Preference preference) {
        database.assertNotMainThread();
        app.core2.SupportSQLiteStatement s = database.compileStatement("INSERT OR REPLACE INTO `Preference` (`key`,`long_value`) VALUES (?,?)");
        s.bindString(1, preference.key);
        if (preference.value == null) s.bindNull(2); else s.bindLong(2, preference.value);
        s.executeInsert();
    }
}
