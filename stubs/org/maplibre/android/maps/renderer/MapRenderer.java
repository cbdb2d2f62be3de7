// Stand-in for org.maplibre.android.maps.renderer.MapRenderer: nothing is rendered.
package org.maplibre.android.maps.renderer;

public class MapRenderer {
    public boolean paused = true;
    public MapRenderer() {}
    public void onResume() { paused = false; }
    public void onPause() { paused = true; }
}
