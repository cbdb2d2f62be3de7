// Stand-in for org.maplibre.android.maps.MapView: a plain FrameLayout that draws nothing. b() = onStart,
// c() = onStop, a() = onDestroy; a0 = its renderer (none until the map is made); g0 = its map change
// receiver (g0.f = the did-finish-rendering listeners).
package org.maplibre.android.maps;

import java.util.ArrayList;
import java.util.List;

public class d0_2 extends android.widget.FrameLayout {
    public static class ChangeReceiver { public final List<Object> f = new ArrayList<>(); }

    public org.maplibre.android.maps.renderer.MapRenderer a0;
    public final ChangeReceiver g0 = new ChangeReceiver();
    public boolean started, destroyed;
    v_2 map;

    public d0_2(android.content.Context context) { super(context); }

    public void b() { started = true; }
    public void c() { started = false; }
    public void a() { destroyed = true; }

    /** getMapAsync: the map, made on first use, handed to callback's onMapReady. */
    public void getMapAsync(Object callback) {
        if (map == null) {
            a0 = new org.maplibre.android.maps.renderer.MapRenderer();
            map = new v_2(this);
        }
        v_2.call(callback, "onMapReady", map);
    }
}
