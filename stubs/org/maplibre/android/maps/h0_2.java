// Stand-in for org.maplibre.android.maps.Style under its R8 name: a = addImage, b = addLayer,
// c = addSource, e = getLayer.
package org.maplibre.android.maps;

public class h0_2 extends Style {
    public h0_2() {}
    public void a(String name, Object image) { addImage(name, image); }
    public void b(org.maplibre.android.style.layers.Layer layer) { addLayer(layer); }
    public void c(org.maplibre.android.style.sources.GeoJsonSource source) { addSource(source, source.id); }
    public org.maplibre.android.style.layers.Layer e(String id) { return getLayer(id); }
}
