// Stand-in for org.maplibre.android.style.sources.GeoJsonSource: keeps the data it is given.
// b(featureCollection) = setGeoJson(FeatureCollection).
package org.maplibre.android.style.sources;

public class GeoJsonSource {
    public String id;
    public Object options;
    public Object data;

    public GeoJsonSource() {}
    public GeoJsonSource(String id) { this.id = id; }

    public void checkThread() {}
    public void initialize(String id, Object options) { this.id = id; this.options = options; }
    public void b(Object featureCollection) { this.data = featureCollection; }
    public void setGeoJson(String json) { this.data = json; }
    public void setGeoJson(Object featureCollection) { this.data = featureCollection; }
    public String getId() { return id; }
}
