// Stand-in for androidx.camera.video.VideoRecordEvent.Start.
package p0;

public class c1_2 extends e1_2 {
    public c1_2(Object outputOptions, m_2 stats) { super(outputOptions, stats); }
}
