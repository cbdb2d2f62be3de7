// Stand-in for org.maplibre.android.style.layers.FillLayer (see Layer).
package org.maplibre.android.style.layers;

public class FillLayer extends Layer {
    public FillLayer() {}
    public FillLayer(String id, String sourceId) { super(id, sourceId); }
}
