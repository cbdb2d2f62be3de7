// Stand-in for androidx.camera.core.Preview: E(provider) / connectSurface(provider) =
// setSurfaceProvider. No camera runs here, so no surface request is ever made.
package app.audio.capture;

public class a1_2 extends z.n1_2 {
    public z.z0_2 surfaceProvider;
    public a1_2() {}
    public void E(z.z0_2 provider) { surfaceProvider = provider; }
    public void connectSurface(z.z0_2 provider) { E(provider); }
}
