// Stand-in for androidx.camera.video.VideoCapture.Defaults.
package p0;

public class q0_2 {
    public q0_2() {}
}
