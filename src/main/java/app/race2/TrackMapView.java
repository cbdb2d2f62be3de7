package app.race2;

/**
 * The map of a track or survey: the GeoJSON layers in layersJson (see core.MapLayers) shown in a
 * box heightDp tall across the given modifier. The last three arguments before the composer are
 * optional callbacks and state that every caller leaves null. It is a "Map" node that holds the
 * layers as its value; the map library draws it on a device.
 */
public final class TrackMapView {
    private TrackMapView() {
    }

    public static void render(String layersJson, Object modifier, int heightDp, Object onTap, Object camera, Object style,
            z1.n_2 composer, int changed, int defaults) {
        composer.W(-1209834761);
        z1.Node map = composer.openNode("Map");
        l2.o_2 sized = androidx.compose.foundation.layout.d_2.g(modifier, (float) heightDp);
        sized.applyTo(map);
        map.value = layersJson;
        composer.closeNode();
        composer.v();
    }
}
