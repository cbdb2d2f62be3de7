// Stand-in for androidx.camera.video.FileOutputOptions.
package p0;

public class r_2 {
    public final java.io.File file;
    public final long durationLimitMillis;
    public r_2(java.io.File file, long durationLimitMillis) { this.file = file; this.durationLimitMillis = durationLimitMillis; }
}
