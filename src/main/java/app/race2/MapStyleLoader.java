/*
 * Sets up a map once it is ready: it records the map on the shared holder, adds a gesture listener
 * bound to that holder, and then loads an inline style. The rest of the work goes to a RouteStyler
 * built from the holder, the context, the map and both delegates. Loading the style is the last
 * step, after the listener is attached.
 */
package app.race2;

import android.content.Context;
import cb.i_2;
import z1.y0_2;

public final class MapStyleLoader {
    public final MapHolder holder;
    public final Context context;
    public final y0_2 stateDelegate;
    public final y0_2 ready;

    public MapStyleLoader(MapHolder holder, Context context,
                          y0_2 stateDelegate,
                          y0_2 ready) {
        this.holder = holder;
        this.context = context;
        this.stateDelegate = stateDelegate;
        this.ready = ready;
    }

    /**
     * Requires a non-null holder, ready and map; stateDelegate is passed on without a check.
     */
    public final void onMapReady(org.maplibre.android.maps.v_2 m) {
        MapHolder holder = this.holder;
        i_2.checkParameterNotNull("$holder", holder);
        y0_2 ready = this.ready;
        i_2.checkParameterNotNull("$ready$delegate", ready);
        i_2.checkParameterNotNull("m", m);
        // Stored before anything else is attached, so the holder already refers to this map when
        // the listener and styler receive it.
        holder.map = m;
        org.maplibre.android.maps.k0_2 ui = m.b;
        ui.j = false;
        ui.k = false;
        ui.d(false);
        ui.e(false);

        m.e.d.add(new MapGestureListener(holder));

        // Satellite and street raster sources; the street layer starts hidden.
        org.maplibre.android.maps.q_2 style = new org.maplibre.android.maps.q_2();
        // Layers draw in list order: a background colour, then satellite, then street on top.
        // Street stays hidden until its visibility is changed, and its source allows zoom 19
        // against the satellite's 17.
        style.d = String.join("\n",
                "{ \"version\": 8, \"sources\": {",
                "    \"sat\": { \"type\": \"raster\", \"tileSize\": 256, \"maxzoom\": 17, \"attribution\": \"\u00a9 Esri\",",
                "      \"tiles\": [\"https://server.arcgisonline.com/ArcGIS/rest/services/World_Imagery/MapServer/tile/{z}/{y}/{x}\"] },",
                "    \"street\": { \"type\": \"raster\", \"tileSize\": 256, \"maxzoom\": 19, \"attribution\": \"\u00a9 OpenStreetMap\",",
                "      \"tiles\": [\"https://tile.openstreetmap.org/{z}/{x}/{y}.png\"] } },",
                "  \"layers\": [",
                "    { \"id\": \"bg\", \"type\": \"background\", \"paint\": { \"background-color\": \"#16313d\" } },",
                "    { \"id\": \"sat\", \"type\": \"raster\", \"source\": \"sat\" },",
                "    { \"id\": \"street\", \"type\": \"raster\", \"source\": \"street\", \"layout\": { \"visibility\": \"none\" } } ] }");
        m.f(style, new RouteStyler(holder, this.context, m, this.stateDelegate, ready));
    }
}
