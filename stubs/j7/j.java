// Stands for com.google.android.datatransport.runtime.scheduling.persistence.SchemaManager: Q = the schema
// version; j(version, context, name) names the event store database. No database is opened here.
package j7;

public class j {
    public static final int Q = 7;

    public final int version;
    public final android.content.Context context;
    public final String name;

    public j(int version, android.content.Context context, String name) {
        this.version = version;
        this.context = context;
        this.name = name;
    }
}
