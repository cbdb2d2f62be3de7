// Stand-in for androidx.camera.video.VideoRecordEvent.Status.
package p0;

public class d1_2 extends e1_2 {
    public d1_2(Object outputOptions, m_2 stats) { super(outputOptions, stats); }
}
