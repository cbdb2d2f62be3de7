// Stand-in for org.maplibre.android.maps.MapLibreMap.OnCameraMoveStartedListener: a(reason).
package org.maplibre.android.maps;

public interface t_2 {
    void a(int reason);
}
