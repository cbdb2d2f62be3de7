// Stand-in for the video output a VideoCapture config holds (j(streamSpec, result) = onSurfaceRequested).
package p0;

public class y0_2 {
    public void j(Object streamSpec, Object result) {}
}
