// Stands for com.google.android.datatransport.runtime.firebase.transport.ClientMetrics.
package metrics;

public class MetricsReport {
    public static final int DEFAULT_VALUE = 0;
    public final Object window;
    public final java.util.List<Object> logSourceMetrics;
    public final Object globalMetrics;
    public final String appNamespace;

    public MetricsReport(Object window, java.util.List<Object> logSourceMetrics, Object globalMetrics, String appNamespace) {
        this.window = window;
        this.logSourceMetrics = logSourceMetrics;
        this.globalMetrics = globalMetrics;
        this.appNamespace = appNamespace;
    }
}
