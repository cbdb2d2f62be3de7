package app.map;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import app.observers.ScreenObserver;
import org.maplibre.android.maps.d0_2;
import org.maplibre.android.maps.renderer.MapRenderer;

/**
 * Forwards the owner's lifecycle to a map view: start and stop the view, resume and pause its
 * renderer, and destroy it with the owner.
 */
public final class MapLifecycleObserver implements ScreenObserver {
    public final int kind;
    public final d0_2 mapView;

    public MapLifecycleObserver(int kind, d0_2 mapView) {
        this.kind = kind;
        this.mapView = mapView;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        MapRenderer renderer = this.mapView.a0;
        switch (event) {
            case ON_START:
                this.mapView.b();
                break;
            case ON_RESUME:
                if (renderer != null) {
                    renderer.onResume();
                }
                break;
            case ON_PAUSE:
                if (renderer != null) {
                    renderer.onPause();
                }
                break;
            case ON_STOP:
                this.mapView.c();
                break;
            case ON_DESTROY:
                this.mapView.a();
                break;
            default:
                break;
        }
    }
}
