// Stands for: unclear ((j0.q_2) this.second in MeshTransferTask)
// skeleton (generated from call sites)
package j0;

@SuppressWarnings({"unchecked", "rawtypes"})
public class q_2 {
    public <T> T d(Object p0, Object p1) { return null; }
}
