// Stands for androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration.
package d6;

import android.content.Context;

public class b_2 {
    public final Context a;
    public final String b;
    public final storage.DatabaseCallback callback;
    public final boolean useNoBackupDirectory;
    public final boolean allowDataLossOnRecovery;
    public final Context context;
    public final String name;

    public b_2(Context context, String name, storage.DatabaseCallback callback, boolean useNoBackupDirectory, boolean allowDataLossOnRecovery) {
        this.a = context;
        this.b = name;
        this.context = context;
        this.name = name;
        this.callback = callback;
        this.useNoBackupDirectory = useNoBackupDirectory;
        this.allowDataLossOnRecovery = allowDataLossOnRecovery;
    }
}
