// Stand-in for org.maplibre.android.maps.Transform (camera moves): a = its animation side
// (a.b() = cancels a running transition), e = the camera change dispatcher (e.a(reason) = camera
// move started), c() = the camera move finished.
package org.maplibre.android.maps;

public class o_2 {
    public static class Animations { public void b() {} }
    public final Animations a = new Animations();
    public final v_2.Dispatcher e;
    public o_2(v_2.Dispatcher dispatcher) { this.e = dispatcher; }
    public o_2() { this(new v_2.Dispatcher()); }
    public void c() { e.idle(); }
}
