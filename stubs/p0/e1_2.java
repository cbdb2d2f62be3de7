// Stand-in for androidx.camera.video.VideoRecordEvent: the output options and the recording stats.
package p0;

public abstract class e1_2 {
    public final Object a;
    public final m_2 b;
    e1_2(Object outputOptions, m_2 stats) { this.a = outputOptions; this.b = stats; }
}
