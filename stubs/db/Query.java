// Stands for androidx.room.RoomSQLiteQuery: a query with bound arguments.
package db;

public class Query implements d6.f_2 {
    public final String sql;
    public final Object[] args;

    Query(int argCount, String sql) {
        this.sql = sql;
        this.args = new Object[argCount + 1];
    }

    public static Query acquire(int argCount, String sql) { return new Query(argCount, sql); }

    public void bindString(int index, String value) { args[index] = value; }

    public void bindLong(int index, long value) { args[index] = value; }

    public void bindDouble(int index, double value) { args[index] = value; }

    public void bindNull(int index) { args[index] = null; }

    public void bindBlob(int index, byte[] value) { args[index] = value; }

    public void release() {}

    @Override
    public String a() { return sql; }

    @Override
    public void e(app.core2.k_2 program) {
        for (int i = 1; i < args.length; i++) {
            Object v = args[i];
            if (v == null) program.bindNull(i);
            else if (v instanceof Long) program.bindLong(i, (Long) v);
            else if (v instanceof Double) program.bindDouble(i, (Double) v);
            else if (v instanceof byte[]) program.bindBlob(i, (byte[]) v);
            else program.bindString(i, v.toString());
        }
    }
}
