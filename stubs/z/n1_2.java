// Stand-in for androidx.camera.core.UseCase: attachedConfig = its current config; attached = on an open camera
// (o0.e_2), which calls onStateAttached / onStateDetached as it opens and closes.
package z;

public class n1_2 {
    public androidx.camera.core.impl.p2_2 attachedConfig = new androidx.camera.core.impl.p2_2();
    public volatile boolean attached;
    public n1_2() {}
    public void onStateAttached() { attached = true; }
    public void onStateDetached() { attached = false; }
}
