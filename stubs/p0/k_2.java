// Stand-in for androidx.camera.video.Quality: d = FHD, e = HD, f = SD.
package p0;

public class k_2 {
    public static final k_2 d = new k_2("FHD", 1920, 1080);
    public static final k_2 e = new k_2("HD", 1280, 720);
    public static final k_2 f = new k_2("SD", 720, 480);
    public final String name;
    public final int width, height;
    k_2(String name, int width, int height) { this.name = name; this.width = width; this.height = height; }
    @Override public String toString() { return name; }
}
