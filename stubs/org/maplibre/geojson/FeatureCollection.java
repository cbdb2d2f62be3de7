// Stand-in for org.maplibre.geojson.FeatureCollection: a list of features (fromFeatures keeps them).
package org.maplibre.geojson;

import java.util.ArrayList;
import java.util.List;

public final class FeatureCollection {
    private final List<Object> features;

    private FeatureCollection(List<?> features) { this.features = new ArrayList<>(features); }

    public static FeatureCollection fromFeatures(List<?> features) { return new FeatureCollection(features); }

    public List<Object> features() { return features; }
}
