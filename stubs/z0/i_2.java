// Stand-in for androidx.camera.view.PreviewView: a plain FrameLayout; its surface provider answers each
// surface request with the view's surface over a texture (a new one once the camera released it), which
// nothing draws on screen here. a() = updates the display rotation (nothing to do).
package z0;

public class i_2 extends android.widget.FrameLayout {
    f_2 implementationMode = f_2.PERFORMANCE;
    g_2 scaleType = g_2.FILL_CENTER;
    android.view.Surface surface;
    final z.z0_2 surfaceProvider = request -> {
        if (surface == null || !surface.isValid()) surface = new android.view.Surface(new android.graphics.SurfaceTexture(false));
        request.provideSurface(surface);
    };

    public i_2(android.content.Context context) { super(context); }

    public void setImplementationMode(f_2 mode) { implementationMode = mode; }
    public f_2 getImplementationMode() { return implementationMode; }
    public void setScaleType(g_2 type) { scaleType = type; }
    public g_2 getScaleType() { return scaleType; }
    public z.z0_2 getSurfaceProvider() { return surfaceProvider; }
    public void a() {}
}
