// Stand-in for androidx.camera.camera2.internal.compat.CameraCharacteristicsCompat: L = its impl
// (t.b_2, whose a(key) = get(key)).
package a0;

public class j {
    public final Object L;
    public j(Object impl) { this.L = impl; }
}
