// Stands for an R8 group of SQLiteEventStore's small database functions (kind picks the body): kind 10 = the
// transport contexts that have events waiting (for scheduling uploads).
package ops;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import java.util.ArrayList;

public class IndexedFunction {
    public final int kind;

    public IndexedFunction(int kind) { this.kind = kind; }

    public Object apply(Object arg) {
        if (kind == 10) {
            ArrayList<transport.TransportTarget> out = new ArrayList<>();
            Cursor c = ((SQLiteDatabase) arg).rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]);
            try {
                while (c.moveToNext()) {
                    String extras = c.getString(3);
                    out.add(new transport.TransportTarget(c.getString(1), c.getInt(2), extras == null ? null : android.util.Base64.decode(extras, android.util.Base64.DEFAULT)));
                }
            } finally {
                c.close();
            }
            return out;
        }
        throw new IllegalStateException("no function of kind " + kind);
    }
}
