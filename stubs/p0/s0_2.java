// Stand-in for androidx.camera.video.VideoCapture (a use case; no stream runs here).
// C = its defaults; z(rotation) = setTargetRotation (true when changed); c() = getCamera (none);
// t = its stream spec / session holder; N() = updates the session (nothing to do).
package p0;

public class s0_2 extends z.n1_2 {
    public static final q0_2 C = new q0_2();
    public final Object config;
    public Object t;
    int rotation = -1;

    public s0_2(Object config) { this.config = config; }

    public boolean z(int rotation) {
        if (this.rotation == rotation) return false;
        this.rotation = rotation;
        return true;
    }
    public androidx.camera.core.impl.i0_2 c() { return null; }
    public void N() {}
}
