// Stands for androidx.sqlite.db.SupportSQLiteOpenHelper.
package d6;

public interface d_2 {
    e6.c_2 getWritableDatabase();

    e6.c_2 getReadableDatabase();

    String getDatabaseName();

    void close();
}
