// Stands for androidx.room.EntityInsertionAdapter (an R8 group of the generated adapters, kind picks the
// entity): its statement is compiled from createQuery() and filled by bind().
package t6;

public class b_2 extends z5.SharedSQLiteStatement {
    public final int kind;

    public b_2(db.Database database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public String createQuery() {
        if (kind == 8) return "INSERT OR ABORT INTO `queued_event` (`id`,`boat_id`,`session_id`,`kind`,`payload`,`created_at`) VALUES (nullif(?, 0),?,?,?,?,?)";
        throw new IllegalStateException("no insertion adapter of kind " + kind);
    }

    /** Binds an entity's values in column order (an Object[] of them) to the statement. */
    public void bind(app.core2.SupportSQLiteStatement s, Object entity) {
        Object[] values = (Object[]) entity;
        for (int i = 0; i < values.length; i++) {
            Object v = values[i];
            if (v == null) s.bindNull(i + 1);
            else if (v instanceof Number && !(v instanceof Double || v instanceof Float)) s.bindLong(i + 1, ((Number) v).longValue());
            else if (v instanceof Number) s.bindDouble(i + 1, ((Number) v).doubleValue());
            else s.bindString(i + 1, v.toString());
        }
    }

    public long insertAndReturnId(Object entity) {
        app.core2.SupportSQLiteStatement s = acquire();
        try {
            bind(s, entity);
            return s.executeInsert();
        } finally {
            release(s);
        }
    }
}
