package app.race2;

import app.actions.ActionLambda;

/**
 * Plain mutable holder. Fields start at zero, null and false until assigned.
 */
public final class MapHolder {
    public long lastUpdateMs;
    public org.maplibre.android.maps.h0_2 map;
    public org.maplibre.android.maps.v_2 mapView;
    public boolean styleLoaded;
    public ActionLambda action;
    public int frameCount;
}
