// Stand-in for org.maplibre.android.style.layers.CircleLayer (see Layer).
package org.maplibre.android.style.layers;

public class CircleLayer extends Layer {
    public CircleLayer() {}
    public CircleLayer(String id, String sourceId) { super(id, sourceId); }
}
