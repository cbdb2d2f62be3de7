// Stands for androidx.work.impl.WorkDatabasePathHelperKt: a = log tag, b = the database's extra file suffixes.
package l6;

public class m_2 {
    public static final String a = "WM-WrkDbPathHelper";
    public static final String[] b = {"-journal", "-shm", "-wal"};
}
