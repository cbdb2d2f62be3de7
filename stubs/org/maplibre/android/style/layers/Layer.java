// Stand-in for org.maplibre.android.style.layers.Layer: keeps its id, source, properties and filter;
// nothing is drawn. c(properties...) = setProperties, nativeSetFilter = setFilter, a() = the
// (static) check that the map is on its thread.
package org.maplibre.android.style.layers;

import java.util.LinkedHashMap;
import java.util.Map;

public class Layer {
    public String id;
    public String sourceId;
    public final Map<String, Object> properties = new LinkedHashMap<>();
    public Object[] filter;

    public Layer() {}
    public Layer(String id, String sourceId) { this.id = id; this.sourceId = sourceId; }

    public void initialize(String id, String sourceId) { this.id = id; this.sourceId = sourceId; }

    public static void a() {}

    public void c(PropertyValue... values) {
        for (PropertyValue v : values) if (v != null) properties.put(v.propertyName(), v.propertyValue());
    }
    public void setProperties(PropertyValue... values) { c(values); }

    public void nativeSetFilter(Object[] filter) { this.filter = filter; }

    public String getId() { return id; }
    public Object getProperty(String name) { return properties.get(name); }
    @Override public String toString() { return getClass().getSimpleName() + "(" + id + ", " + sourceId + ")"; }
}
