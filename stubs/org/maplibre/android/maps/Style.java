// Stand-in for org.maplibre.android.maps.Style: keeps the sources, layers and images it is given;
// nothing is drawn.
package org.maplibre.android.maps;

import java.util.LinkedHashMap;
import java.util.Map;

public class Style {
    public final Map<String, Object> sources = new LinkedHashMap<>();
    public final Map<String, org.maplibre.android.style.layers.Layer> layers = new LinkedHashMap<>();
    public final Map<String, Object> images = new LinkedHashMap<>();
    public String json;

    public Style() {}

    public Object getSource(String id) { return sources.get(id); }
    public org.maplibre.android.style.layers.Layer getLayer(String id) { return layers.get(id); }
    public void addLayer(org.maplibre.android.style.layers.Layer layer) { layers.put(layer.id, layer); }
    public void addSource(Object source, String id) { sources.put(id, source); }
    public void addImage(String name, Object image) { images.put(name, image); }
}
