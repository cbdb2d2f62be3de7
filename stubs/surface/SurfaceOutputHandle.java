// Stand-in for androidx.camera.core.processing.SurfaceOutputImpl: closeCompleter.
package surface;

public class SurfaceOutputHandle {
    public callback.ScreenController closeCompleter;
    public SurfaceOutputHandle() {}
}
