// Stand-in for org.maplibre.android.maps.UiSettings: j/k = the two gesture flags the app clears,
// d/e = set rotate / tilt gestures enabled.
package org.maplibre.android.maps;

public class k0_2 {
    public boolean j = true, k = true;
    public boolean rotateGesturesEnabled = true, tiltGesturesEnabled = true;
    public k0_2() {}
    public void d(boolean enabled) { rotateGesturesEnabled = enabled; }
    public void e(boolean enabled) { tiltGesturesEnabled = enabled; }
}
