// Stands for androidx.sqlite.db.SupportSQLiteStatement (z(value, index) = bindLong, n(index, text) = bindString).
package app.core2;

public interface SupportSQLiteStatement extends java.io.Closeable {
    void bindNull(int index);

    void bindLong(int index, long value);

    void bindDouble(int index, double value);

    void bindString(int index, String value);

    void bindBlob(int index, byte[] value);

    long executeInsert();

    int executeUpdateDelete();

    void execute();

    default void z(long value, int index) { bindLong(index, value); }

    default void n(int index, String value) { bindString(index, value); }

    default void v(int index) { bindNull(index); }

    /** c() = executeInsert. */
    default long c() { return executeInsert(); }
}
