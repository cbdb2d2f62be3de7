// Stand-in for org.maplibre.android.camera.CameraPosition.
package org.maplibre.android.camera;

public class CameraPosition {
    public final org.maplibre.android.geometry.LatLng target;
    public final double zoom;
    public final double tilt;
    public final double bearing;
    public CameraPosition(org.maplibre.android.geometry.LatLng target, double zoom, double tilt, double bearing) {
        this.target = target; this.zoom = zoom; this.tilt = tilt; this.bearing = bearing;
    }
}
