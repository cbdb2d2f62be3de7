// Stand-in for androidx.camera.core.CameraSelector: FRONT / BACK (= c) lens choices.
package z;

public class o_2 {
    public static final int LENS_FACING_FRONT = 0, LENS_FACING_BACK = 1;
    public static final o_2 FRONT = new o_2(LENS_FACING_FRONT);
    public static final o_2 BACK = new o_2(LENS_FACING_BACK);
    public static final o_2 c = BACK;
    public final int lensFacing;
    o_2(int lensFacing) { this.lensFacing = lensFacing; }
}
