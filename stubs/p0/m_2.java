// Stand-in for androidx.camera.video.RecordingStats: a = recorded duration (ns), b = bytes.
package p0;

public class m_2 {
    public final long a;
    public final long b;
    public m_2(long durationNanos, long bytes) { this.a = durationNanos; this.b = bytes; }
}
