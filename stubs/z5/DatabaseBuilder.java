// Stands for androidx.room.RoomDatabase.Builder: build() makes the generated <Name>_Impl on a framework SQLite
// open helper.
package z5;

import android.content.Context;
import java.util.ArrayList;
import java.util.Arrays;

public class DatabaseBuilder {
    public final Context context;
    public final Class<?> klass;
    public final String name;
    public final ArrayList<migration.Migration> migrations = new ArrayList<>();
    public sqlite.OpenHelperFactory factory;
    public boolean allowMainThreadQueries;

    public DatabaseBuilder(Context context, Class<?> klass, String name) {
        this.context = context;
        this.klass = klass;
        this.name = name;
    }

    public DatabaseBuilder addMigrations(migration.Migration... list) {
        migrations.addAll(Arrays.asList(list));
        return this;
    }

    public DatabaseBuilder allowMainThreadQueries() {
        allowMainThreadQueries = true;
        return this;
    }

    public DatabaseBuilder openHelperFactory(sqlite.OpenHelperFactory factory) {
        this.factory = factory;
        return this;
    }

    public db.Database build() {
        db.Database db;
        try {
            // Room's generated name: <package>.<Outer_Inner>_Impl.
            String pkg = klass.getPackage() == null ? "" : klass.getPackage().getName();
            String name = klass.getCanonicalName();
            String post = pkg.isEmpty() ? name : name.substring(pkg.length() + 1);
            String implName = (pkg.isEmpty() ? "" : pkg + ".") + post.replace('.', '_') + "_Impl";
            db = (db.Database) Class.forName(implName, true, klass.getClassLoader()).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot find implementation for " + klass.getCanonicalName(), e);
        }
        db.init(new b_2(context, name, factory != null ? factory : sqlite.OpenHelperFactory.FRAMEWORK, migrations, allowMainThreadQueries));
        return db;
    }
}
