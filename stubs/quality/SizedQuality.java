// Stand-in for androidx.camera.video.Quality.ConstantQuality: a size and a quality value.
package quality;

public class SizedQuality {
    public static final SizedQuality DEFAULT = new SizedQuality(new android.util.Size(1920, 1080), 3);
    public final android.util.Size size;
    public final int value;
    public SizedQuality(android.util.Size size, int value) { this.size = size; this.value = value; }
}
