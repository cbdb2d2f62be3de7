// Stands for androidx.work.impl.WorkDatabase: work specs kept in memory (v() / workSpecDao()); the Preference
// table lives in an in-memory SQLite database (so the Room-style queries on it run).
package androidx.work.impl;

import android.content.Context;

public class WorkDatabase extends db.Database {
    public final t6.p_2 specs = new t6.p_2();

    public WorkDatabase(Context context) {
        init(new z5.b_2(context, null, sqlite.OpenHelperFactory.FRAMEWORK, null, true));
    }

    public t6.p_2 v() { return specs; }

    public t6.p_2 workSpecDao() { return specs; }

    @Override
    public z5.i_2 e() { return new z5.i_2(this, new java.util.HashMap<>(), new java.util.HashMap<>(), "Preference"); }

    @Override
    public d6.d_2 f(z5.b_2 config) {
        return config.c.m(new d6.b_2(config.a, config.b, new storage.DatabaseCallback(1) {
            @Override public void onCreate(e6.c_2 db) {
                db.j("CREATE TABLE IF NOT EXISTS `Preference` (`key` TEXT NOT NULL, `long_value` INTEGER, PRIMARY KEY(`key`))");
            }
            @Override public void onUpgrade(e6.c_2 db, int o, int n) {}
        }, false, false));
    }
}
