// Stand-in for org.maplibre.android.style.layers.SymbolLayer (see Layer).
package org.maplibre.android.style.layers;

public class SymbolLayer extends Layer {
    public SymbolLayer() {}
    public SymbolLayer(String id, String sourceId) { super(id, sourceId); }
}
