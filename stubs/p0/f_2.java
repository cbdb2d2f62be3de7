// Stand-in for androidx.camera.video.MediaSpec: b = its audio spec (b.e = channel count, 0 = no audio).
package p0;

public class f_2 {
    public static final class AudioSpec { public int e = 1; }
    public final AudioSpec b = new AudioSpec();
    public f_2() {}
}
