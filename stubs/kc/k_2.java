// Stand-in for androidx.room.RoomOpenHelper: the open-helper callback that hands creating,
// migrating and opening the database on to the Room-generated delegate (called by the Room
// delegate method names: createAllTables, onCreate, onPreMigrate, onPostMigrate, onOpen,
// dropAllTables; version = the delegate's version field).
package kc;

public class k_2 extends storage.DatabaseCallback {
    public final Object configuration;
    public final Object delegate;
    public final String identityHash;
    public final String legacyHash;

    public k_2(Object configuration, Object delegate, String identityHash, String legacyHash) {
        super(versionOf(delegate));
        this.configuration = configuration;
        this.delegate = delegate;
        this.identityHash = identityHash;
        this.legacyHash = legacyHash;
    }

    static int versionOf(Object delegate) {
        try { return delegate.getClass().getField("version").getInt(delegate); } catch (ReflectiveOperationException | RuntimeException e) { return 1; }
    }

    void call(String name, e6.c_2 db) {
        for (java.lang.reflect.Method m : delegate.getClass().getMethods()) {
            if (m.getName().equals(name) && m.getParameterCount() == 1) {
                try { m.invoke(delegate, db); } catch (java.lang.reflect.InvocationTargetException e) {
                    Throwable c = e.getCause();
                    if (c instanceof RuntimeException) throw (RuntimeException) c;
                    if (c instanceof Error) throw (Error) c;
                    throw new IllegalStateException(c);
                } catch (IllegalAccessException e) { throw new IllegalStateException(e); }
                return;
            }
        }
    }

    @Override public void onCreate(e6.c_2 db) {
        call("createAllTables", db);
        call("onCreate", db);
    }

    @Override public void onUpgrade(e6.c_2 db, int oldVersion, int newVersion) {
        java.util.List<migration.Migration> path = configuration instanceof z5.b_2 ? ((z5.b_2) configuration).findMigrationPath(oldVersion, newVersion) : null;
        call("onPreMigrate", db);
        if (path != null) {
            for (migration.Migration m : path) m.a(db);
        } else {
            call("dropAllTables", db);
            call("createAllTables", db);
        }
        call("onPostMigrate", db);
    }

    @Override public void onDowngrade(e6.c_2 db, int oldVersion, int newVersion) { onUpgrade(db, oldVersion, newVersion); }

    @Override public void onOpen(e6.c_2 db) { call("onOpen", db); }
}
