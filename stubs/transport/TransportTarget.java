// Stands for com.google.android.datatransport.runtime.TransportContext: backend name, priority, extras.
package transport;

public class TransportTarget {
    public final String backendName;
    public final Object priority;
    public final byte[] extras;

    public TransportTarget(String backendName, Object priority, byte[] extras) {
        this.backendName = backendName;
        this.priority = priority;
        this.extras = extras;
    }

    @Override public String toString() { return "TransportContext(" + backendName + ", " + priority + ")"; }
}
