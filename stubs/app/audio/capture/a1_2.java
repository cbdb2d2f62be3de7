// Stand-in for androidx.camera.core.Preview: E(provider) / connectSurface(provider) =
// setSurfaceProvider. On an open camera its provider is asked for a surface of the camera's frame size;
// detached, the surface it was given is released, as the preview view does once the camera is done with it.
package app.audio.capture;

public class a1_2 extends z.n1_2 {
    public z.z0_2 surfaceProvider;
    Request request;
    public a1_2() {}
    public void E(z.z0_2 provider) {
        surfaceProvider = provider;
        if (attached) onStateAttached();
    }
    public void connectSurface(z.z0_2 provider) { E(provider); }
    @Override public void onStateAttached() {
        super.onStateAttached();
        if (surfaceProvider != null) surfaceProvider.handle(request = new Request(new android.util.Size(640, 480)));
    }
    @Override public void onStateDetached() {
        super.onStateDetached();
        if (request != null && request.surface != null) request.surface.release();
    }
}
