// Stands for org.maplibre.android.camera.CameraUpdateFactory.CameraPositionUpdate: target, zoom, tilt, bearing,
// padding (-1 = unchanged).
package dd;

public class d_2 {
    public final Object target;
    public final double bearing, tilt, zoom;
    public final double[] padding;

    public d_2(Object target, double bearing, double tilt, double zoom, double[] padding) {
        this.target = target;
        this.bearing = bearing;
        this.tilt = tilt;
        this.zoom = zoom;
        this.padding = padding;
    }
}
