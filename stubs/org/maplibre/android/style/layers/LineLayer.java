// Stand-in for org.maplibre.android.style.layers.LineLayer (see Layer).
package org.maplibre.android.style.layers;

public class LineLayer extends Layer {
    public LineLayer() {}
    public LineLayer(String id, String sourceId) { super(id, sourceId); }
}
