/*
 * Stamps the shared MapHolder's lastUpdateMs with the monotonic SystemClock.elapsedRealtime()
 * whenever callback a reports reason 1; any other reason is ignored.
 */
package app.race2;

public final class MapGestureListener implements org.maplibre.android.maps.t_2 {
    public final MapHolder holder;

    public MapGestureListener(MapHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void a(int reason) {
        MapHolder holder = this.holder;
        cb.i_2.f("$holder", holder);

        if (reason == 1) {
            holder.lastUpdateMs = android.os.SystemClock.elapsedRealtime();
        }
    }
}
