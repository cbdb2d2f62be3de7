package app.race2;

import app.actions.ActionLambda;

/**
 * Plain mutable holder. Fields start at zero, null and false until assigned.
 */
public final class MapHolder {
    public long lastUpdateMs;
    public org.maplibre.android.maps.v_2 map;
    public org.maplibre.android.maps.v_2 mapView;
    /** The loaded style, set when the route layers are installed. */
    public org.maplibre.android.maps.h0_2 style;
    public boolean styleLoaded;
    public ActionLambda action;
    public int frameCount;

    /** The action waiting for the map, as Kotlin callers name it. */
    public ActionLambda getPendingAction() {
        return action;
    }
}
