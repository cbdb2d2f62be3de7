// Stand-in for androidx.camera.view.PreviewView: a plain FrameLayout that shows no frames; its
// surface provider declines every surface request. a() = updates the display rotation (nothing to do).
package z0;

public class i_2 extends android.widget.FrameLayout {
    f_2 implementationMode = f_2.PERFORMANCE;
    g_2 scaleType = g_2.FILL_CENTER;
    final z.z0_2 surfaceProvider = request -> request.willNotProvideSurface();

    public i_2(android.content.Context context) { super(context); }

    public void setImplementationMode(f_2 mode) { implementationMode = mode; }
    public f_2 getImplementationMode() { return implementationMode; }
    public void setScaleType(g_2 type) { scaleType = type; }
    public g_2 getScaleType() { return scaleType; }
    public z.z0_2 getSurfaceProvider() { return surfaceProvider; }
    public void a() {}
}
