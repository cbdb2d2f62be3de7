// Stands for com.google.android.datatransport.runtime.time.Clock (R8 group: kind 5 WallTimeClock,
// kind 4 UptimeClock).
package clocks;

public class TickSource {
    public final int kind;

    public TickSource(int kind) { this.kind = kind; }

    public long getTime() {
        return kind == 4 ? android.os.SystemClock.elapsedRealtime() : System.currentTimeMillis();
    }
}
