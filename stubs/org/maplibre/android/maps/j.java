// Stand-in for the map's gesture detector owner: f = its Transform.
package org.maplibre.android.maps;

public class j {
    public final o_2 f;
    public j(o_2 transform) { this.f = transform; }
}
