// Stands for androidx.work.Configuration.
package androidx.work;

public class Configuration {
    public final int minimumLoggingLevel = android.util.Log.INFO;
    public final java.util.concurrent.Executor executor = java.util.concurrent.Executors.newFixedThreadPool(2, r -> {
        Thread t = new Thread(r, "work-executor");
        t.setDaemon(true);
        return t;
    });

    public Configuration() {}
}
