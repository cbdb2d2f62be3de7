// Stand-in for androidx.camera.core.streamsharing.VirtualCameraAdapter: its use cases.
package sharing;

public class VirtualCameraGroup {
    public final java.util.HashSet<z.n1_2> useCases = new java.util.HashSet<>();
    public VirtualCameraGroup() {}
}
