// Stands for androidx.work.impl.Api21Impl: a(context) = getNoBackupFilesDir.
package l6;

import java.io.File;

public class a_2 {
    public static final a_2 a = new a_2();

    public File a(android.content.Context context) { return context.getNoBackupFilesDir(); }
}
